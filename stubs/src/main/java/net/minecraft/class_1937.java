// Stand-in for Minecraft's World (class_1937): blocks in a map, entities in a list, and a record of what it was asked to show.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.server.MinecraftServer;

public class class_1937 implements class_1936 {
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.WORLD, class_2960.method_60656("overworld"));
    public static final class_5321<class_1937> NETHER = class_5321.method_29179(class_7924.WORLD, class_2960.method_60656("the_nether"));

    public final boolean field_9236;
    public class_5819 field_9229 = new class_5819();
    private final class_5321<class_1937> key;
    private final MinecraftServer server;
    private final class_1863 recipeManager;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, Integer> lightSources = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new HashMap<>();
    private final List<class_1297> entities = new ArrayList<>();
    private final List<class_1657> players = new ArrayList<>();
    private final ArrayDeque<Runnable> queuedNeighborUpdates = new ArrayDeque<>();
    private boolean updatingNeighbors;
    private long time;

    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<WorldEvent> worldEvents = new ArrayList<>();
    public final List<FluidTick> fluidTicks = new ArrayList<>();
    public final List<GameEvent> gameEvents = new ArrayList<>();
    public final Set<class_2338> dirtyPositions = new HashSet<>();

    public record Sound(class_2338 pos, class_3414 sound, class_3419 category) {
    }

    public record Particle(class_2394 type, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    public record WorldEvent(int eventId, class_2338 pos, int data) {
    }

    public record FluidTick(class_2338 pos, class_3611 fluid, int delay) {
    }

    public record GameEvent(class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
    }

    public class_1937(boolean isClient, class_5321<class_1937> key, MinecraftServer server) {
        this.field_9236 = isClient;
        this.key = key;
        this.server = server;
        this.recipeManager = server != null ? server.getRecipeManager() : new class_1863();
    }

    public class_5321<class_1937> method_27983() {
        return key;
    }

    @Override
    public boolean method_8608() {
        return field_9236;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_3610 method_8316(class_2338 pos) {
        return method_8320(pos).getFluidState();
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    /** Flag 1 updates the neighbours; the block's hooks run like the game runs them. */
    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) {
            return false;
        }
        if (state.method_26215()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        int light = state.getLuminance();
        if (light > 0) {
            lightSources.put(pos, light);
        } else {
            lightSources.remove(pos);
        }
        boolean blockChanged = !old.method_27852(state.method_26204());
        if (blockChanged) {
            blockEntities.remove(pos);
        }
        class_2586 blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.setCachedState(state);
        } else if (state.method_26204() instanceof class_2343 provider) {
            blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntity.setWorld(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        if (!field_9236) {
            state.onBlockAdded(this, pos, old, false);
        }
        // Only bit 1 is read here. The game also acts on other bits, such as sending the change to
        // clients.
        if ((flags & 1) != 0) {
            method_8408(pos, state.method_26204());
        }
        return true;
    }

    /**
     * Tells the six neighbours; from inside another update the calls are queued and run once it ends, so a block
     * that changes blocks during its own update is not re-entered mid-way.
     */
    @Override
    public void method_8408(class_2338 pos, class_2248 sourceBlock) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 neighbor = pos.method_10093(direction);
            queuedNeighborUpdates.add(() -> method_8320(neighbor).neighborUpdate(this, neighbor, sourceBlock, pos, false));
        }
        if (updatingNeighbors) {
            return;
        }
        updatingNeighbors = true;
        try {
            while (!queuedNeighborUpdates.isEmpty()) {
                queuedNeighborUpdates.poll().run();
            }
        } finally {
            updatingNeighbors = false;
        }
    }

    /**
     * Sky light is always 0 here, and block light ignores walls. It is the largest luminance minus
     * Manhattan distance over all sources, so a source of 14 three blocks away gives 11.
     */
    @Override
    public int method_8314(class_1944 type, class_2338 pos) {
        if (type != class_1944.field_9282) {
            return 0;
        }
        int light = 0;
        for (Map.Entry<class_2338, Integer> source : lightSources.entrySet()) {
            light = Math.max(light, source.getValue() - source.getKey().getManhattanDistance(pos));
        }
        return light;
    }

    @Override
    public class_5455 method_30349() {
        return class_5455.INSTANCE;
    }

    /**
     * The bottom is fixed at -64 for every world key, while the game takes it from the dimension.
     */
    @Override
    public int method_31607() {
        return -64;
    }

    /**
     * Each call builds a new chunk object instead of returning a loaded chunk, so state kept on
     * one is not seen through another.
     */
    public class_2818 method_8497(int chunkX, int chunkZ) {
        return new class_2818(this, new class_1923(chunkX, chunkZ));
    }

    public class_1863 method_8433() {
        return recipeManager;
    }

    public long method_8510() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The difficulty is the same for every position and time, unlike the game.
     */
    @Override
    public class_1266 method_8404(class_2338 pos) {
        return new class_1266(2.0F);
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    public void markDirty(class_2338 pos) {
        dirtyPositions.add(pos);
    }

    @Override
    public boolean method_8649(class_1297 entity) {
        if (entity.isRemoved() || entities.contains(entity)) {
            return false;
        }
        entities.add(entity);
        if (entity instanceof class_1657 player) {
            players.add(player);
        }
        return true;
    }

    public void removeEntity(class_1297 entity) {
        entities.remove(entity);
        players.remove(entity);
    }

    public List<class_1297> getEntities() {
        return List.copyOf(entities);
    }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(e -> e.method_5829().intersects(box) && predicate.test(e)).toList();
    }

    @Override
    public List<class_1657> method_18456() {
        return List.copyOf(players);
    }

    /**
     * Applies the status to the entity at once. The game's server world sends it to clients
     * instead.
     */
    public void method_8421(class_1297 entity, byte status) {
        entity.method_5711(status);
    }

    /**
     * Only records the call. The excluded player, volume and pitch are dropped, and nothing is
     * played.
     */
    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(pos, sound, category));
    }

    @Override
    public void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        particles.add(new Particle(particle, x, y, z, velocityX, velocityY, velocityZ));
    }

    @Override
    public void method_39281(class_2338 pos, class_3611 fluid, int delay) {
        fluidTicks.add(new FluidTick(pos, fluid, delay));
    }

    @Override
    public void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos) {
        gameEvents.add(new GameEvent(entity, event, pos));
    }

    @Override
    public void method_20290(int eventId, class_2338 pos, int data) {
        worldEvents.add(new WorldEvent(eventId, pos, data));
    }

    /** One game tick: time moves on, then the entities and the block-entity tickers run. */
    @SuppressWarnings("unchecked")
    public void tick() {
        time++;
        for (class_1297 entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) {
                entity.method_5773();
            }
        }
        for (class_2586 blockEntity : List.copyOf(blockEntities.values())) {
            class_2680 state = method_8320(blockEntity.getPos());
            if (blockEntities.get(blockEntity.getPos()) == blockEntity && state.method_26204() instanceof class_2343 provider) {
                class_5558<class_2586> ticker = provider.method_31645(this, state, (class_2591<class_2586>) blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, blockEntity.getPos(), state, blockEntity);
                }
            }
        }
    }
}
