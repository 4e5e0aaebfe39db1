/*
 * Checks that one start of the mod, done by TestHost's static Launcher.initMods(), filled the
 * registries. Listed block names must resolve through item() to a class_1747 tied to the block of
 * the same id, other names need only exist, and entries under the mod's ids must yield the mod's
 * own entity, block-entity and screen-handler objects. Client renderers, model layers, screen
 * providers and the command root on a later server are checked as well.
 */
package syvotra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import syvotra.block.entity.NetherrackFurnaceBlockEntity;
import syvotra.entity.RottenFleshGolemEntity;
import syvotra.entity.ToretoiseEntity;
import syvotra.model.SyvotraModelLayers;
import syvotra.screen.SyvotraScreenHandlers;

import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3929;
import net.minecraft.class_5599;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

class StartTest extends TestHost {
    @Test
    void startRegistersEverything() {
        for (String name : new String[] {"rotten_flesh_block", "lava_sponge", "wet_lava_sponge", "netherrack_furnace", "updater_bench",
                "crimson_pumpkin", "carved_crimson_pumpkin", "crimson_heart", "crimson_soul_heart"}) {
            // The name passed as the message tells which entry failed.
            assertInstanceOf(class_1747.class, item("syvotra:" + name), name);
            // Comparing with block() of the same id ties each item to its own block, not merely to
            // some block.
            assertEquals(block("syvotra:" + name), ((class_1747) item("syvotra:" + name)).getBlock());
        }
        assertNotNull(block("syvotra:glow_torch"));
        // The wall torch is only checked as a block; it is absent from the item list below.
        assertNotNull(block("syvotra:glow_wall_torch"));
        for (String name : new String[] {"glow_torch", "toasted_bread", "baked_carrot", "counter", "retoor", "quill", "netherrack_sword",
                "netherrack_pickaxe", "netherrack_axe", "netherrack_shovel", "netherrack_hoe", "toretoise_spawn_egg", "rotten_flesh_golem_spawn_egg"}) {
            // containsId checks presence only, so these entries may be of any item class.
            assertTrue(class_7923.field_41178.containsId(id("syvotra:" + name)), name);
        }
        for (String name : new String[] {"copper_sword", "copper_pickaxe", "copper_axe", "copper_shovel", "copper_hoe", "copper_horse_armor",
                "netherite_horse_armor", "copper_helmet", "copper_chestplate", "copper_leggings", "copper_boots"}) {
            assertTrue(class_7923.field_41178.containsId(id("minecraft:" + name)), name);
        }
        // The check is on the class that method_5883 returns for this test's world, so the entry
        // must create the mod's class.
        assertInstanceOf(RottenFleshGolemEntity.class, class_7923.field_41177.method_10223(id("syvotra:rotten_flesh_golem")).method_5883(world));
        assertInstanceOf(ToretoiseEntity.class, class_7923.field_41177.method_10223(id("syvotra:toretoise")).method_5883(world));
        class_2680 furnace = block("syvotra:netherrack_furnace").method_9564();
        // The block entity is built at the origin from the furnace block's default state.
        assertInstanceOf(NetherrackFurnaceBlockEntity.class, class_7923.field_41181.method_10223(id("syvotra:netherrack_furnace")).instantiate(class_2338.ofFloored(0, 0, 0), furnace));
        // assertEquals against SyvotraScreenHandlers ties the registry entry to the object that
        // field holds.
        assertEquals(SyvotraScreenHandlers.NETHERRACK_FURNACE, class_7923.field_41187.method_10223(id("syvotra:netherrack_furnace")));
        assertEquals(SyvotraScreenHandlers.QUILL_SCREEN_HANDLER, class_7923.field_41187.method_10223(id("syvotra:quill")));
        assertNotNull(class_7923.field_49658.method_10223(id("syvotra:counter_value")));
        class_1761 group = class_7923.field_44687.method_10223(id("syvotra:syvotra_group"));
        assertEquals("Syvotra", group.getDisplayName().getString());
        assertEquals(5, class_7923.field_48976.method_10223(id("syvotra:copper")).enchantability());

        // Client side: renderers, model layers and screens.
        assertInstanceOf(syvotra.renderer.RottenFleshGolemRenderer.class, class_5619.create(syvotra.entity.SyvotraEntities.ROTTEN_FLESH_GOLEM, new class_5617.class_5618()));
        assertInstanceOf(syvotra.renderer.ToretoiseEntityRenderer.class, class_5619.create(syvotra.entity.SyvotraEntities.TORETOISE, new class_5617.class_5618()));
        // Because the two checks are joined with &&, a failure here does not say which layer is
        // missing.
        assertTrue(class_5599.has(SyvotraModelLayers.ROTTEN_FLESH_GOLEM) && class_5599.has(SyvotraModelLayers.TORETOISE));
        assertTrue(class_3929.hasProvider(SyvotraScreenHandlers.NETHERRACK_FURNACE) && class_3929.hasProvider(SyvotraScreenHandlers.QUILL_SCREEN_HANDLER));

        // The command joins each new server's dispatcher (the world-load scan is tested in PetMixinTest).
        assertNotNull(new MinecraftServer().getCommandManager().getDispatcher().getRoot().getChild("syvotra"));
    }
}
