// Stand-in for Minecraft's MinecraftServer: the integrated server with its overworld, its commands and its saved data.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

public class MinecraftServer {
    private final Map<class_5321<class_1937>, class_3218> worlds = new LinkedHashMap<>();
    private final Map<class_5321<class_1937>, Map<String, class_2487>> saveData = new HashMap<>();
    private final class_1863 recipeManager = new class_1863();
    private final class_2170 commandManager;

    /** Builds the command manager, which fires the command registration callback. */
    public MinecraftServer() {
        this.commandManager = new class_2170(class_2170.class_5364.INTEGRATED);
    }

    /** Creates the overworld and fires the world-load event. */
    public void method_3735() {
        createWorld(class_1937.field_25179);
    }

    /** Creates (or replaces) a world of this server and fires the world-load event. */
    public class_3218 createWorld(class_5321<class_1937> key) {
        class_3218 world = new class_3218(this, key);
        worlds.put(key, world);
        ServerWorldEvents.LOAD.invoker().onWorldLoad(this, world);
        return world;
    }

    public class_3218 method_3847(class_5321<class_1937> key) {
        return worlds.get(key);
    }

    public class_3218 getOverworld() {
        return worlds.get(class_1937.field_25179);
    }

    public Iterable<class_3218> getWorlds() {
        return new ArrayList<>(worlds.values());
    }

    /** The saved data of a world (what its persistent states were written to). */
    public Map<String, class_2487> getSaveData(class_5321<class_1937> key) {
        return saveData.computeIfAbsent(key, k -> new HashMap<>());
    }

    /** One server tick: each world ticks, then the end-of-world-tick listeners run for it. */
    public void tick() {
        for (class_3218 world : getWorlds()) {
            world.tick();
            ServerTickEvents.END_WORLD_TICK.invoker().onEndTick(world);
        }
    }

    /**
     * Runs the task at once on the calling thread, unlike Minecraft, which queues it for the
     * server thread.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public class_3222 getPlayer(UUID uuid) {
        for (class_3218 world : getWorlds()) {
            if (world.getPlayerByUuid(uuid) instanceof class_3222 player) {
                return player;
            }
        }
        return null;
    }

    public List<class_3222> getPlayers() {
        List<class_3222> players = new ArrayList<>();
        getWorlds().forEach(w -> w.method_18456().forEach(p -> players.add((class_3222) p)));
        return players;
    }

    public class_1863 getRecipeManager() {
        return recipeManager;
    }

    public class_5455 getRegistryManager() {
        return class_5455.INSTANCE;
    }

    public class_2170 getCommandManager() {
        return commandManager;
    }

    /** The console: permission level 4, feedback printed to standard output. */
    public class_2168 getCommandSource() {
        return new class_2168(text -> System.out.println(text.getString()), 4, "Server", this);
    }
}
