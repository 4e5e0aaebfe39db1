// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks the mod names, as plain data.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().air()));
    /**
     * Stone gets a single strength value here, while the game's stone also has a blast resistance
     * of 6 and needs the right tool to drop anything.
     */
    public static final class_2248 STONE = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9632(1.5F)));
    public static final class_2248 field_9987 = register("bedrock", new class_2248(class_4970.class_2251.method_9637().method_9632(-1.0F)));
    public static final class_2248 WATER = register("water", new class_2404(class_3612.field_15910, class_4970.class_2251.method_9637().method_9634().replaceable()));
    public static final class_2248 field_10164 = register("lava", new class_2404(class_3612.LAVA, class_4970.class_2251.method_9637().method_9634().replaceable().method_9631(state -> 15)));
    public static final class_2248 field_10166 = register("bone_block", new class_2248(class_4970.class_2251.method_9637().method_9632(2.0F)));
    public static final class_2248 field_10258 = register("sponge", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6F).method_9626(class_2498.field_11535)));
    public static final class_2248 field_10562 = register("wet_sponge", new class_2248(class_4970.class_2251.method_9637().method_9632(0.6F).method_9626(class_2498.field_11535)));
    public static final class_2248 field_10181 = register("furnace", new class_2248(class_4970.class_2251.method_9637().method_9632(3.5F)));
    public static final class_2248 field_10336 = register("torch", new class_2527(class_2398.FLAME, class_4970.class_2251.method_9637().method_9634().method_9631(state -> 14)));
    /**
     * Wall torches are plain torches in this stub, while the game gives them their own wall-torch
     * block type with a facing.
     */
    public static final class_2248 field_10099 = register("wall_torch", new class_2527(class_2398.FLAME, class_4970.class_2251.method_9637().method_9634().method_9631(state -> 14)));
    public static final class_2248 field_46282 = register("pumpkin", new class_2248(class_4970.class_2251.method_9637().method_9632(1.0F).method_9626(class_2498.field_11547)));
    public static final class_2248 field_10147 = register("carved_pumpkin", new class_2248(class_4970.class_2251.method_9637().method_9632(1.0F).method_9626(class_2498.field_11547)));
    /** The vanilla block field_10030 names; the rotten flesh block copies its settings. */
    public static final class_2248 field_10030 = register("block_10030", new class_2248(class_4970.class_2251.method_9637().method_9632(0.5F)));

    private class_2246() {
    }

    static void bootstrap() {
    }

    private static class_2248 register(String id, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
    }
}
