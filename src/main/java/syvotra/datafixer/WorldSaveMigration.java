package syvotra.datafixer;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerWorldEvents;
import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handles migration of entity IDs from 'copperage' to 'syvotra'.
 * When a world loads, scans for any entities with copperage: IDs and
 * converts them to the new syvotra: namespace.
 */
public class WorldSaveMigration {
    private static final Logger LOGGER = LoggerFactory.getLogger("WorldSaveMigration");
    private static final String OLD_MOD_ID = "copperage";
    private static final String NEW_MOD_ID = "syvotra";

    // Track migrated entities to avoid double processing
    private static final Set<UUID> migratedEntities = new HashSet<>();
    private static boolean migrationComplete = false;

    /**
     * Register the world load event handler.
     */
    public static void register() {
        // ServerWorldEvents.LOAD fires for each dimension as it loads
        ServerWorldEvents.LOAD.register(WorldSaveMigration::onWorldLoad);
        LOGGER.info("Registered world save migration from {} to {}", OLD_MOD_ID, NEW_MOD_ID);
    }

    /**
     * Called when a world/dimension loads.
     */
    private static void onWorldLoad(MinecraftServer server, class_3218 world) {
        // Every dimension load runs a full scan, so a server with three dimensions scans three
        // times at startup.
        LOGGER.info("Starting entity migration check for world: {}", world.method_27983().method_29177());

        int migratedCount = 0;

        // Scan all entities in this world
        for (class_1297 entity : world.method_27909()) {
            // Counts only entities whose id actually changed; ones already seen or in another
            // namespace return false.
            if (migrateEntity(entity)) {
                migratedCount++;
            }
        }

        // A save is forced only when something changed, which avoids writing unchanged worlds on
        // every load.
        if (migratedCount > 0) {
            LOGGER.info("Migrated {} entities in world {}", migratedCount, world.method_27983().method_29177());
            // Save the world so the migrated entities are persisted
            world.method_14176(null, false, false);
        } else {
            LOGGER.info("No entities needed migration in world {}", world.method_27983().method_29177());
        }
    }

    /**
     * Check and migrate a single entity from copperage to syvotra.
     */
    private static boolean migrateEntity(class_1297 entity) {
        // Skip if already migrated
        UUID uuid = entity.method_5667();
        // The UUID set lives for the whole process and is never cleared, so an entity migrated
        // once is skipped on every later scan, even in a reloaded world.
        if (migratedEntities.contains(uuid)) {
            return false;
        }

        // Writes the entity's full state into a fresh compound, changes only "id", and reads it
        // back, so all other saved data is kept.
        class_2487 nbt = new class_2487();
        entity.method_5662(nbt);

        // Check entity ID for copperage namespace
        String entityId = nbt.method_10558("id");
        // The colon is part of the prefix, so an id such as "copperagex:foo" is not matched.
        if (entityId.startsWith(OLD_MOD_ID + ":")) {
            // Extract entity type without namespace
            String entityType = entityId.substring((OLD_MOD_ID + ":").length());
            String newId = NEW_MOD_ID + ":" + entityType;

            LOGGER.info("Migrating entity: {} (UUID: {}) at {} - {} -> {}",
                entity.method_5477().getString(),
                uuid,
                entity.method_24515().method_23854(),
                entityId,
                newId);

            // Update the entity ID
            nbt.method_10582("id", newId);

            // Re-read the updated NBT into the entity
            entity.method_5651(nbt);

            migratedEntities.add(uuid);
            return true;
        }

        return false;
    }

    /**
     * Get count of migrated entities (for debugging/commands).
     */
    public static int getMigratedCount() {
        // Counts distinct entities migrated since startup, across all worlds.
        return migratedEntities.size();
    }

    /**
     * Check if migration is complete.
     */
    public static boolean isMigrationComplete() {
        // Nothing in this class sets this flag to true, so this always returns false here.
        return migrationComplete;
    }

    /**
     * Force a scan of all loaded entities for migration.
     */
    public static int forceCheckAll(class_3218 world) {
        LOGGER.info("Force checking all entities for migration...");
        int count = 0;
        for (class_1297 entity : world.method_27909()) {
            if (migrateEntity(entity)) {
                count++;
            }
        }
        return count;
    }
}
