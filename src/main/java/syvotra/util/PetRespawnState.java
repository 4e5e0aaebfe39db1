/*
 * Keeps one server-wide saved-data object that maps player UUIDs to lists of pet entries, each an
 * entity type plus serialized data. get loads or creates that instance. savePet and
 * removePetsForPlayer change the map, and getPetsForPlayer reads it. method_75 writes the map to a
 * "players" compound, and fromNbt reads the same layout back. Entries whose player key is not a
 * valid UUID are skipped on load.
 */
package syvotra.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_26;
import net.minecraft.class_2960;
import net.minecraft.class_7225;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class PetRespawnState extends class_18 {
    /**
     * The state is stored and looked up under this key. Data saved under any other key is not
     * found by get.
     */
    private static final String STATE_ID = "syvotra_pet_respawn";

    // Map of Player UUID -> List of pet data
    private final Map<UUID, List<PetData>> savedPets = new HashMap<>();

    public static PetRespawnState get(MinecraftServer server) {
        // The manager always comes from one fixed dimension, so every caller shares one instance
        // whichever world it starts from.
        class_26 persistentStateManager = server.method_3847(class_1937.field_25179).method_17983();

        // The constructor builds an empty state, and fromNbt builds a state from the data stored
        // under STATE_ID.
        return persistentStateManager.method_17924(
                new class_8645<>(
                        PetRespawnState::new,
                        PetRespawnState::fromNbt,
                        null
                ),
                STATE_ID
        );
    }

    /**
     * No duplicate check is made, and entries keep the order in which they were saved.
     */
    public void savePet(UUID ownerUuid, class_1299<?> entityType, class_2487 petData) {
        savedPets.computeIfAbsent(ownerUuid, k -> new ArrayList<>())
                .add(new PetData(entityType, petData));
        this.method_80();
    }

    /**
     * A known player gets the stored list itself, so changes to it change the state. An unknown
     * player gets a new empty list that is not stored, never null.
     */
    public List<PetData> getPetsForPlayer(UUID playerUuid) {
        return savedPets.getOrDefault(playerUuid, new ArrayList<>());
    }

    /**
     * Removing an unknown UUID changes nothing, but method_80 is still called.
     */
    public void removePetsForPlayer(UUID playerUuid) {
        savedPets.remove(playerUuid);
        this.method_80();
    }

    public static PetRespawnState fromNbt(class_2487 nbt, class_7225.class_7874 registryLookup) {
        PetRespawnState state = new PetRespawnState();

        // Expected layout: "players" holds one list per UUID string, and each element is a
        // compound with an "entityType" id string and a "petData" compound.
        class_2487 playersNbt = nbt.method_10562("players");
        for (String uuidString : playersNbt.method_10541()) {
            try {
                // A key that is not a valid UUID throws here, and that player's whole entry is
                // skipped.
                UUID playerUuid = UUID.fromString(uuidString);
                // The type argument 10 reads the list as compound elements.
                class_2499 petsList = playersNbt.method_10554(uuidString, 10);
                List<PetData> pets = new ArrayList<>();

                for (int i = 0; i < petsList.size(); i++) {
                    class_2487 petNbt = petsList.method_10602(i);

                    // Get entity type ID from NBT
                    String entityTypeId = petNbt.method_10558("entityType");
                    class_2487 petData = petNbt.method_10562("petData");

                    // Get entity type from registry
                    class_1299<?> entityType = class_7923.field_41177.method_10223(class_2960.method_60654(entityTypeId));

                    // Only entries whose registry lookup returns a type are kept.
                    if (entityType != null) {
                        pets.add(new PetData(entityType, petData));
                    }
                }

                // A player whose list loads empty is still stored under their UUID.
                state.savedPets.put(playerUuid, pets);
            } catch (IllegalArgumentException e) {
                // Skip invalid UUIDs
                e.printStackTrace();
            }
        }

        return state;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registryLookup) {
        class_2487 playersNbt = new class_2487();

        for (Map.Entry<UUID, List<PetData>> entry : savedPets.entrySet()) {
            class_2499 petsList = new class_2499();

            for (PetData petData : entry.getValue()) {
                class_2487 petNbt = new class_2487();

                // Get entity type ID from registry
                class_2960 entityId = class_7923.field_41177.method_10221(petData.entityType);
                petNbt.method_10582("entityType", entityId.toString());
                petNbt.method_10566("petData", petData.nbt);

                petsList.add(petNbt);
            }

            // The UUID's string form is the key that fromNbt turns back with UUID.fromString.
            playersNbt.method_10566(entry.getKey().toString(), petsList);
        }

        nbt.method_10566("players", playersNbt);
        return nbt;
    }

    // Helper class to store pet data
    public static class PetData {
        public final class_1299<?> entityType;
        public final class_2487 nbt;

        /**
         * The constructor keeps the given compound without copying it, so later changes to that
         * compound show up in the record and in what gets saved.
         */
        public PetData(class_1299<?> entityType, class_2487 nbt) {
            this.entityType = entityType;
            this.nbt = nbt;
        }
    }
}
