/*
 * Stores serialized pets under their owner's UUID so they can be recreated next to that owner
 * later. savePetForRespawn adds a record to the server-wide PetRespawnState. respawnPetsForPlayer
 * rebuilds each stored pet at the player's block and then empties the player's records.
 * clearPetsForPlayer drops the records without spawning anything.
 */
package syvotra.util;

import java.util.List;
import java.util.UUID;

import net.minecraft.class_1297;
import net.minecraft.class_1321;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class PetRespawnManager {

    public static void savePetForRespawn(class_1321 pet) {
        // Records are keyed by owner, so a pet without an owner UUID is not saved.
        UUID ownerUuid = pet.method_6139();
        if (ownerUuid == null) {
            return;
        }

        // Save pet NBT
        class_2487 nbt = new class_2487();
        pet.method_5647(nbt);

        // Get world state and save
        PetRespawnState state = PetRespawnState.get(pet.method_5682());
        // Every call adds a new record, so saving the same pet twice gives two copies at respawn.
        state.savePet(ownerUuid, pet.method_5864(), nbt);
    }

    public static void respawnPetsForPlayer(class_3222 player) {
        UUID playerUuid = player.method_5667();
        PetRespawnState state = PetRespawnState.get(player.method_5682());
        List<PetRespawnState.PetData> pets = state.getPetsForPlayer(playerUuid);

        if (pets.isEmpty()) {
            return;
        }

        class_3218 world = player.method_51469();
        class_2338 playerPos = player.method_24515();

        // Each record is tried on its own, and an exception is printed before moving to the next
        // one. After the loop all of the player's records are removed, including any that threw,
        // so each saved pet gets one attempt.
        for (PetRespawnState.PetData petData : pets) {
            try {
                // Create entity from type
                class_1297 entity = petData.entityType.method_5883(world);

                // A type whose new instance is not a class_1321 spawns nothing. A pet is placed at
                // the centre of the player's block, so block (10, 64, -3) gives (10.5, 64, -2.5),
                // with the player's yaw and a pitch of 0.
                if (entity instanceof class_1321 newPet) {
                    // Load NBT data
                    newPet.method_5651(petData.nbt);

                    // Position near player
                    newPet.method_5808(
                            playerPos.method_10263() + 0.5,
                            playerPos.method_10264(),
                            playerPos.method_10260() + 0.5,
                            player.method_36454(),
                            0.0f
                    );

                    // Fully heal the pet
                    newPet.method_6033(newPet.method_6063());
                    newPet.method_6012(); // Clear status effects

                    // Reset pet state
                    newPet.method_20803(0);

                    // Spawn in world
                    world.method_8649(newPet);
                }
            } catch (Exception e) {
                // Log error but don't crash
                e.printStackTrace();
            }
        }

        // Clear saved pets after respawning
        state.removePetsForPlayer(playerUuid);
    }

    /**
     * The world is used only to reach its server, so any world on that server clears the same
     * records.
     */
    public static void clearPetsForPlayer(UUID playerUuid, class_3218 world) {
        PetRespawnState state = PetRespawnState.get(world.method_8503());
        state.removePetsForPlayer(playerUuid);
    }
}
