/*
 * Declares and registers every mod block in static fields, so registration happens when the class
 * first loads, which calling initialize triggers. Each block copies settings from a vanilla block
 * or builds fresh ones. register puts the block, and optionally a plain block item, under the same
 * syvotra id.
 */
package syvotra.block;

import syvotra.Syvotra;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2498;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/**
 * The onInitialize override only delegates to the empty initialize; the registrations come from
 * the static fields.
 */
public class SyvotraBlocks implements ModInitializer {

    public static final class_2248 ROTTEN_FLESH_BLOCK = register(
        new class_2248(class_4970.class_2251.method_9630(class_2246.field_10030).method_9626(class_2498.field_11545)), 
        "rotten_flesh_block", 
        true
        );

    public static final class_2248 LAVA_SPONGE = register(
        new LavaSpongeBlock(class_4970.class_2251.method_9630(class_2246.field_10258).method_9626(class_2498.field_11535)),
        "lava_sponge",
        true
    );

    /**
     * The wet sponge glows at a constant light level of 5.
     */
    public static final class_2248 WET_LAVA_SPONGE = register(
        new WetLavaSpongeBlock(class_4970.class_2251.method_9630(class_2246.field_10562).method_9626(class_2498.field_11535).method_9631((state) -> 5)),
        "wet_lava_sponge",
        true
    );
        
    // Light level 13 only while lit
    public static final class_2248 NETHERRACK_FURNACE = register(
        new NetherrackFurnaceBlock(class_4970.class_2251.method_9630(class_2246.field_10181).method_9631((state) -> state.method_11654(NetherrackFurnaceBlock.LIT) ? 13 : 0)),
        "netherrack_furnace",
        true
    );

    /**
     * No item is registered for either torch block, so neither has its own block item in the item
     * registry.
     */
    public static final class_2248 GLOW_TORCH = register(
        new GlowTorchBlock(class_4970.class_2251.method_9630(class_2246.field_10336).method_9634().method_9631((state) -> 10)),
        "glow_torch",
        false
    );

    /**
     * This field reads GLOW_TORCH for its drops, so it must stay declared below GLOW_TORCH;
     * otherwise it would read null during static initialization.
     */
    public static final class_2248 GLOW_WALL_TORCH = register(
        new GlowWallTorchBlock(class_4970.class_2251.method_9630(class_2246.field_10099).method_9634().method_9631((state) -> 10).method_16228(GLOW_TORCH)),
        "glow_wall_torch",
        false
    );

    /**
     * Fresh settings with strength 2.5 rather than a copy of a vanilla block.
     */
    public static final class_2248 UPDATER_BENCH = register(
        new UpdaterBenchBlock(class_4970.class_2251.method_9637().method_9632(2.5f).method_9626(class_2498.field_11547)),
        "updater_bench",
        true
    );

    public static final class_2248 CRIMSON_PUMPKIN = register(
        new CrimsonPumpkinBlock(class_4970.class_2251.method_9630(class_2246.field_46282).method_9626(class_2498.field_11547)),
        "crimson_pumpkin",
        true
    );

    public static final class_2248 CARVED_CRIMSON_PUMPKIN = register(
        new CarvedCrimsonPumpkinBlock(class_4970.class_2251.method_9630(class_2246.field_10147).method_9626(class_2498.field_11547)),
        "carved_crimson_pumpkin",
        true
    );

    /**
     * The golem pattern's head predicate matches only this block.
     */
    public static final class_2248 CRIMSON_HEART = register(
        new CrimsonHeartBlock(class_4970.class_2251.method_9630(class_2246.field_10147).method_9626(class_2498.field_11547).method_9631((state) -> 10)),        
        "crimson_heart",
        true
    );

    /**
     * Copies the carved pumpkin settings like the crimson heart, but with light level 12 instead
     * of 10.
     */
    public static final class_2248 CRIMSON_SOUL_HEART = register(
        new CrimsonSoulHeartBlock(class_4970.class_2251.method_9630(class_2246.field_10147).method_9626(class_2498.field_11547).method_9631((state) -> 12)),
        "crimson_soul_heart",
        true
    );

    @Override
    public void onInitialize() {
        initialize();
    }

    public static void initialize() {
    }

    /**
     * Registers under syvotra:name; the block item, when wanted, shares the same id, and
     * registering the same name twice throws.
     */
    public static class_2248 register(class_2248 block, String name, boolean shouldRegisterItem) {
        class_2960 id = class_2960.method_60655(Syvotra.MOD_ID, name);

        // Register the item first
        if (shouldRegisterItem) {
            // The item is a plain block item with default item settings.
            class_1747 blockItem = new class_1747(block, new class_1792.class_1793());
            class_2378.method_10230(class_7923.field_41178, id, blockItem);
        }

        // Register the block
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }
}
