// Stand-in for Minecraft's Registries (class_7923): the static registries, with the vanilla content the mod names.
package net.minecraft;

public final class class_7923 {
    /**
     * Only eight registries are declared here, where the game's class also holds fluids, sounds,
     * potions and many more static registries.
     */
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_7924.BLOCK, class_2960.method_60656("air"));
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_7924.ITEM, class_2960.method_60656("air"));
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_7924.ENTITY_TYPE, null);
    public static final class_2378<class_2591<?>> field_41181 = new class_2378<>(class_7924.BLOCK_ENTITY_TYPE, null);
    public static final class_2378<class_3917<?>> field_41187 = new class_2378<>(class_7924.SCREEN_HANDLER, null);
    public static final class_2378<class_1761> field_44687 = new class_2378<>(class_7924.field_44688, null);
    public static final class_2378<class_1741> field_48976 = new class_2378<>(class_7924.ARMOR_MATERIAL, null);
    public static final class_2378<class_9331<?>> field_49658 = new class_2378<>(class_7924.DATA_COMPONENT_TYPE, null);

    static {
        // Vanilla content registers itself as its classes load.
        class_9334.bootstrap();
        class_2246.bootstrap();
        class_1802.bootstrap();
        class_1299.bootstrap();
        class_1740.bootstrap();
    }

    private class_7923() {
    }
}
