// Stand-in for Minecraft's ItemGroups (class_7706): the vanilla tabs the mod adds to, holding the vanilla anchors it names.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_40195 = register("building_blocks", class_1802.field_8328);
    public static final class_5321<class_1761> field_40197 = register("functional_blocks", class_1802.field_8810, class_1802.field_8448);
    public static final class_5321<class_1761> field_40198 = register("redstone_blocks", class_1802.field_8732);
    public static final class_5321<class_1761> field_41060 = register("tools_and_utilities", class_1802.field_8431, class_1802.field_8303, class_1802.field_22026, class_1802.field_8557, class_1802.field_8868, class_1802.field_8448);
    public static final class_5321<class_1761> field_40202 = register("combat", class_1802.field_8528, class_1802.field_8845, class_1802.field_8062, class_1802.field_8825, class_1802.field_8370, class_1802.field_18138, class_1802.field_8807);
    public static final class_5321<class_1761> field_41061 = register("food_and_drinks", class_1802.field_8179, class_1802.field_8229);
    public static final class_5321<class_1761> field_40205 = register("spawn_eggs", class_1802.field_8297, class_1802.field_37536);

    private class_7706() {
    }

    /** Registers a vanilla tab listing the given items. */
    private static class_5321<class_1761> register(String id, class_1792... items) {
        class_5321<class_1761> key = class_5321.method_29179(class_7924.field_44688, class_2960.method_60656(id));
        class_1761 group = new class_1761.class_7913()
                .method_47321(class_2561.method_43471("itemGroup." + id))
                .method_47317((context, entries) -> {
                    // A tab lists only the items passed to register, where the game's tabs list
                    // all of their vanilla items.
                    for (class_1792 item : items) {
                        entries.method_45421(item);
                    }
                })
                .method_47324();
        class_2378.method_39197(class_7923.field_44687, key, group);
        return key;
    }
}
