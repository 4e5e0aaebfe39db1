/*
 * Checks pet behaviour controlled by two config switches, respawnPetsAfterSleep and
 * protectTamedFromOwner, plus the handling of copperage ids in NBT and on world load. The config
 * is a singleton shared between tests, so each test instance records both flags when created and
 * restore puts them back after each test. Killed tamed pets are read back from PetRespawnState per
 * owner UUID. Sleeping and waking the owner brings them back, a world save writes them under
 * syvotra_pet_respawn, and reading that data again drops entries with an unknown type or a key
 * that is not a UUID.
 */
package syvotra;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.UUID;

import net.minecraft.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import syvotra.config.SyvotraConfig;
import syvotra.datafixer.WorldSaveMigration;
import syvotra.entity.RottenFleshGolemEntity;
import syvotra.entity.ToretoiseEntity;
import syvotra.util.PetRespawnManager;
import syvotra.util.PetRespawnState;

class PetMixinTest extends TestHost {
    private final SyvotraConfig config = SyvotraConfig.getInstance();
    private final boolean protect = config.protectTamedFromOwner, respawn = config.respawnPetsAfterSleep;

    @AfterEach
    void restore() {
        config.protectTamedFromOwner = protect;
        config.respawnPetsAfterSleep = respawn;
    }

    private class_1297 create(String id) {
        // Every test creature is spawned at 3, 64, 3 and added to the world.
        class_1297 entity = class_7923.field_41177.method_10223(id(id)).method_5883(world);
        entity.method_5808(3, 64, 3, 0, 0);
        world.method_8649(entity);
        return entity;
    }

    private ToretoiseEntity toretoise(class_3222 owner) {
        ToretoiseEntity pet = (ToretoiseEntity) create("syvotra:toretoise");
        if (owner != null) pet.method_6170(owner);
        // The two held items are what a killed pet drops, so drop counts show whether the pet was
        // saved.
        pet.setStackInHand(class_1268.field_5808, new class_1799(class_1802.field_8477, 2));
        return pet;
    }

    private static void kill(class_1309 entity) {
        // 100 damage is more than the toretoise's 40 health, so one call kills it.
        entity.method_5643(class_1282.generic(), 100);
    }

    private List<class_1542> drops() {
        return world.getEntities().stream().filter(e -> e instanceof class_1542).map(e -> (class_1542) e).toList();
    }

    private List<PetRespawnState.PetData> saved(class_3222 owner) {
        return PetRespawnState.get(server).getPetsForPlayer(owner.method_5667());
    }

    @Test
    void tamedPetKilledIsKeptAndComesBackWhenOwnerWakes() {
        config.respawnPetsAfterSleep = true;
        class_3222 owner = player(10.3, 64, 20.7);
        ToretoiseEntity pet = toretoise(owner);
        pet.setOreType("diamond");
        pet.setRibbonColor(5);
        pet.method_20803(100);
        kill(pet);
        // Only the owner is left in the world: the pet was removed without dropping its items.
        assertEquals(List.of(owner), world.getEntities());
        List<PetRespawnState.PetData> pets = saved(owner);
        assertEquals(1, pets.size());
        // The saved data equals the pet's own NBT as written at death, so ore type and ribbon
        // color are kept.
        assertEquals(pet.method_5647(new class_2487()), pets.get(0).nbt);
        // The first call, with true flags, brings nothing back; the second call, with false flags,
        // respawns the pet.
        owner.method_7358(true, true);
        assertEquals(List.of(owner), world.getEntities());
        owner.method_7358(false, false);
        ToretoiseEntity back = (ToretoiseEntity) world.getEntities().get(1);
        assertEquals(pet.method_5667(), back.method_5667());
        // The pet returns at its full 40 health and not on fire, even though it was set burning
        // before death.
        assertEquals(40, back.method_6032());
        assertEquals(back.method_6063(), back.method_6032());
        assertFalse(back.isOnFire());
        assertEquals("diamond", back.getOreType());
        assertEquals(5, back.getRibbonColor());
        // The owner stands at 10.3, 20.7 and the pet appears at the block centre 10.5, 20.5: 0.2²
        // + 0.2² = 0.08.
        assertEquals(0.08, back.method_5858(owner), 1e-9);
        assertTrue(saved(owner).isEmpty());
    }

    @Test
    void wildPetsAndPetsWithOptionOffDropAndAreNotSaved() {
        config.respawnPetsAfterSleep = true;
        class_3222 owner = player(0, 64, 0);
        // An untamed pet drops its stack; a tamed one with respawn off drops too, giving two drops
        // of 2, and nothing is saved.
        kill(toretoise(null));
        assertEquals(1, drops().size());
        config.respawnPetsAfterSleep = false;
        kill(toretoise(owner));
        assertEquals(2, drops().size());
        drops().forEach(d -> assertEquals(2, d.getStack().method_7947()));
        assertTrue(PetRespawnState.get(server).method_75(new class_2487(), null).method_10562("players").isEmpty());
    }

    @Test
    void savedPetsSurviveAWorldSave() {
        config.respawnPetsAfterSleep = true;
        class_3222 owner = player(0, 64, 0);
        String key = owner.method_5667().toString();
        kill(toretoise(owner));
        world.method_14176(null, false, false);
        class_2487 data = server.getSaveData(class_1937.field_25179).get("syvotra_pet_respawn");
        // A copy of the saved data from before it is tampered with, for comparison after
        // re-reading.
        class_2487 before = data.method_10553();
        class_2487 players = data.method_10562("players");
        // Adds an entry with an unknown entity type and a player key that is not a UUID; reading
        // drops both, so the result equals the copy.
        class_2499 list = players.method_10554(key, 10);
        class_2487 gone = new class_2487();
        gone.method_10582("entityType", "syvotra:gone");
        list.add(gone);
        players.method_10566("not-a-uuid", list.method_10707());
        PetRespawnState read = new class_26(server.getSaveData(class_1937.field_25179))
                .method_17924(new class_18.class_8645<>(PetRespawnState::new, PetRespawnState::fromNbt, null), "syvotra_pet_respawn");
        assertEquals(before, read.method_75(new class_2487(), null));
        assertEquals(1, saved(owner).size());
        // Clearing the owner's pets leaves nothing saved for that UUID.
        PetRespawnManager.clearPetsForPlayer(owner.method_5667(), world);
        assertTrue(saved(owner).isEmpty());
    }

    @Test
    void ownerHitsDoNotHurtTamedAnimals() {
        config.protectTamedFromOwner = true;
        class_3222 owner = player(0, 64, 0), other = player(1, 64, 0);
        ToretoiseEntity pet = toretoise(owner);
        // The owner's hit does nothing while another player's 5 damage takes the pet from 40 to
        // 35.
        pet.method_5643(class_1282.playerAttack(owner), 5);
        assertEquals(40, pet.method_6032());
        pet.method_5643(class_1282.playerAttack(other), 5);
        assertEquals(35, pet.method_6032());
        RottenFleshGolemEntity golem = (RottenFleshGolemEntity) create("syvotra:rotten_flesh_golem");
        golem.setOwner(owner);
        golem.method_5643(class_1282.playerAttack(owner), 5);
        // The golem owned through setOwner is also protected from its owner and stays at 45.
        assertEquals(45, golem.method_6032());
        config.protectTamedFromOwner = false;
        pet.method_5643(class_1282.playerAttack(owner), 5);
        // With protection off the owner's hit lands, 35 down to 30.
        assertEquals(30, pet.method_6032());
    }

    @Test
    void copperageIdsReadAsSyvotra() {
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", "copperage:toretoise");
        nbt.method_10582("name", "copperage:toretoise");
        // Reading id turns the copperage namespace into syvotra, but name is untouched and a
        // copperagex namespace is not matched.
        assertEquals("syvotra:toretoise", nbt.method_10558("id"));
        assertEquals("copperage:toretoise", nbt.method_10558("name"));
        nbt.method_10582("id", "copperagex:toretoise");
        assertEquals("copperagex:toretoise", nbt.method_10558("id"));
        ToretoiseEntity old = toretoise(null);
        old.setOreType("gold");
        // The current entity is written into nbt and its id set back to the old namespace, then
        // loading it gives the same type, UUID and ore type.
        old.method_5662(nbt);
        nbt.method_10582("id", "copperage:toretoise");
        class_1297 loaded = class_1299.getEntityFromNbt(nbt, world).orElseThrow();
        assertSame(old.method_5864(), loaded.method_5864());
        assertEquals(old.method_5667(), loaded.method_5667());
        assertEquals("gold", ((ToretoiseEntity) loaded).getOreType());
    }

    @Test
    void worldLoadScansForOldIds() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // System.err is captured so the migration log line can be checked, and the finally block
        // restores it even if the load throws.
        System.setErr(new PrintStream(log, true));
        try {
            server.method_3735();
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("migration check for world: minecraft:overworld"), log.toString());
        player(0, 64, 0);
        toretoise(null);
        // A world holding only current ids reports 0 from forceCheckAll.
        assertEquals(0, WorldSaveMigration.forceCheckAll(world));
    }
}
