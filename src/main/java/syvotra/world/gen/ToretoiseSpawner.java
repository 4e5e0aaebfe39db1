package syvotra.world.gen;

import syvotra.Syvotra;
import syvotra.entity.SyvotraEntities;
import syvotra.entity.ToretoiseEntity;

import net.minecraft.class_1657;
import net.minecraft.class_1923;
import net.minecraft.class_1944;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2818;
import net.minecraft.class_3218;
import net.minecraft.class_3730;
import net.minecraft.class_5819;

public class ToretoiseSpawner {
    private static final int ATTEMPTS_PER_CHUNK = 10;
    private static final int MAX_Y_LEVEL = 0; // Spawn Y stays below this level
    private static final int MAX_LIGHT_LEVEL = 7; // Max light level for spawning (0-7)
    private static final int DELAY_BETWEEN_ATTEMPT_IN_TICKS = 20 * 60; // Try every minute

    /**
     * Custom spawning that runs beside natural spawns. It is meant to be called every tick but
     * acts only once per interval.
     */
    public static void spawnInWorld(class_3218 world) {
        // Only run if enough time has passed
        if (world.method_8510() % DELAY_BETWEEN_ATTEMPT_IN_TICKS != 0) {
            return;
        }

        // Don't spawn if no players are in the world
        if (world.method_18456().isEmpty()) {
            return;
        }

        // Get a random player to spawn around
        class_1657 randomPlayer = world.method_18456().get(world.field_9229.method_43048(world.method_18456().size()));
        int playerChunkX = randomPlayer.method_31476().field_9181;
        int playerChunkZ = randomPlayer.method_31476().field_9180;

        // Pick a random chunk within 5 chunks of the player
        int randomChunkX = playerChunkX + (world.field_9229.method_43048(11) - 5);
        int randomChunkZ = playerChunkZ + (world.field_9229.method_43048(11) - 5);

        class_2818 chunk = world.method_8497(randomChunkX, randomChunkZ);
        // Only chunks that are already loaded are used; no chunk is generated here.
        if (chunk == null) {
            return;
        }

        // Try to find a valid spawn location
        class_2338 spawnPos = findSpawnPosition(world, chunk);
        if (spawnPos != null) {
            ToretoiseEntity toretoise = new ToretoiseEntity(SyvotraEntities.TORETOISE, world);
            toretoise.method_5808(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5, world.field_9229.method_43057() * 360.0F, 0.0F);
            // Initialised as a natural spawn before it is added to the world.
            toretoise.method_5943(world, world.method_8404(spawnPos), class_3730.field_16459, null);
            world.method_8649(toretoise);

            Syvotra.LOGGER.info("Spawned Toretoise at: {}", spawnPos);
        }
    }

    private static class_2338 findSpawnPosition(class_3218 world, class_2791 chunk) {
        class_5819 random = world.field_9229;
        class_1923 chunkPos = chunk.method_12004();

        for (int i = 0; i < ATTEMPTS_PER_CHUNK; i++) {
            int x = chunkPos.method_8326() + random.method_43048(16);
            int z = chunkPos.method_8328() + random.method_43048(16);
            // Y runs from the world bottom up to, but not including, MAX_Y_LEVEL. With a bottom of
            // -64 that gives -64..-1. This needs a world bottom below 0, or nextInt gets a bound
            // of zero or less.
            int y = world.method_31607() + random.method_43048(MAX_Y_LEVEL - world.method_31607());

            class_2338 pos = new class_2338(x, y, z);

            if (isValidSpawnLocation(world, pos)) {
                return pos;
            }
        }

        return null;
    }

    private static boolean isValidSpawnLocation(class_3218 world, class_2338 pos) {
        // Check light level
        int lightLevel = world.method_8314(class_1944.field_9282, pos);
        // Only block light is tested; sky light is ignored.
        if (lightLevel > MAX_LIGHT_LEVEL) {
            return false;
        }

        class_2680 blockState = world.method_8320(pos);
        class_2680 blockStateUp = world.method_8320(pos.method_10084());

        // Check that the spawn block and the one above it are replaceable
        if (!blockState.method_45474() || !blockStateUp.method_45474()) {
            return false;
        }

        // Check if there's solid ground below (the Toretoise needs to spawn on something)
        class_2338 posDown = pos.method_10074();
        class_2680 blockStateDown = world.method_8320(posDown);

        // Bedrock is also accepted as ground below.
        return blockStateDown.method_26216(world, posDown) || blockStateDown.method_26204() == class_2246.field_9987; // bedrock
    }
}
