// Stand-in for Minecraft's Items (class_1802): the vanilla items the mod names, as plain data.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air");
    public static final class_1792 field_8328 = register("netherrack");
    /**
     * Ores, storage blocks, amethyst blocks and the furnace are plain items with default settings
     * here. In the game they are block items tied to their blocks.
     */
    public static final class_1792 field_8476 = register("coal_ore");
    public static final class_1792 field_29212 = register("deepslate_coal_ore");
    public static final class_1792 field_8797 = register("coal_block");
    public static final class_1792 field_8713 = register("coal");
    public static final class_1792 field_27018 = register("copper_ore");
    public static final class_1792 field_29211 = register("deepslate_copper_ore");
    public static final class_1792 field_33506 = register("raw_copper_block");
    public static final class_1792 field_33401 = register("raw_copper");
    public static final class_1792 field_27022 = register("copper_ingot");
    public static final class_1792 field_8599 = register("iron_ore");
    public static final class_1792 field_29020 = register("deepslate_iron_ore");
    public static final class_1792 field_33505 = register("raw_iron_block");
    public static final class_1792 field_33400 = register("raw_iron");
    public static final class_1792 field_8620 = register("iron_ingot");
    public static final class_1792 field_8775 = register("gold_ore");
    public static final class_1792 field_29019 = register("deepslate_gold_ore");
    public static final class_1792 field_33507 = register("raw_gold_block");
    public static final class_1792 field_33402 = register("raw_gold");
    public static final class_1792 field_8695 = register("gold_ingot");
    public static final class_1792 field_8787 = register("diamond_ore");
    public static final class_1792 field_29022 = register("deepslate_diamond_ore");
    public static final class_1792 field_8477 = register("diamond");
    public static final class_1792 field_8837 = register("emerald_ore");
    public static final class_1792 field_29216 = register("deepslate_emerald_ore");
    public static final class_1792 field_8687 = register("emerald");
    public static final class_1792 field_8809 = register("lapis_ore");
    public static final class_1792 field_29021 = register("deepslate_lapis_ore");
    public static final class_1792 field_8759 = register("lapis_lazuli");
    public static final class_1792 field_8604 = register("redstone_ore");
    public static final class_1792 field_29023 = register("deepslate_redstone_ore");
    public static final class_1792 field_8725 = register("redstone");
    public static final class_1792 field_27064 = register("amethyst_block");
    public static final class_1792 field_27065 = register("budding_amethyst");
    public static final class_1792 field_27069 = register("amethyst_cluster");
    public static final class_1792 field_27063 = register("amethyst_shard");
    public static final class_1792 field_8732 = register("furnace");
    public static final class_1792 field_8810 = register("torch");
    /**
     * Shears get only a durability of 238, the same as in the game, but this is a plain item
     * rather than the game's shears item type.
     */
    public static final class_1792 field_8868 = register("shears", new class_1792(new class_1792.class_1793().method_7895(238)));
    public static final class_1792 field_8448 = register("name_tag");
    public static final class_1792 field_8511 = register("rotten_flesh");
    public static final class_1792 field_8794 = register("ink_sac");
    public static final class_1792 field_8229 = register("bread");
    public static final class_1792 field_8179 = register("carrot");
    public static final class_1792 field_46249 = register("pumpkin_seeds");
    public static final class_1792 field_18138 = register("leather_horse_armor", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 STICK = register("stick");
    public static final class_1792 BUCKET = register("bucket", new class_1792(new class_1792.class_1793().method_7889(16)));
    /**
     * Both filled buckets are plain items that leave a bucket behind in crafting. They are not the
     * game's fluid bucket items.
     */
    public static final class_1792 LAVA_BUCKET = register("lava_bucket", new class_1792(new class_1792.class_1793().method_7889(1).recipeRemainder(BUCKET)));
    public static final class_1792 WATER_BUCKET = register("water_bucket", new class_1792(new class_1792.class_1793().method_7889(1).recipeRemainder(BUCKET)));
    // Vanilla items the mod names only as anchors or in checks: only their identity matters.
    public static final class_1792 field_8062 = register("item_8062");
    public static final class_1792 field_8150 = register("item_8150");
    public static final class_1792 field_8297 = register("item_8297");
    public static final class_1792 field_8303 = register("item_8303");
    public static final class_1792 field_8370 = register("item_8370");
    public static final class_1792 field_8431 = register("item_8431");
    public static final class_1792 field_8436 = register("item_8436");
    public static final class_1792 field_8528 = register("item_8528");
    public static final class_1792 field_8557 = register("item_8557");
    public static final class_1792 field_8574 = register("item_8574");
    public static final class_1792 field_8807 = register("item_8807");
    public static final class_1792 field_8825 = register("item_8825");
    public static final class_1792 field_8845 = register("item_8845");
    public static final class_1792 field_22026 = register("item_22026");
    public static final class_1792 field_37536 = register("item_37536");

    static {
        // Dyes are registered as class_1769 items but get no constant here, unlike the game, which
        // names each dye item. Code can reach them only by id through the registry.
        for (class_1767 color : class_1767.values()) {
            register(color.getName() + "_dye", new class_1769(color, new class_1792.class_1793()));
        }
    }

    private class_1802() {
    }

    static void bootstrap() {
    }

    private static class_1792 register(String id) {
        return register(id, new class_1792(new class_1792.class_1793()));
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
    }
}
