// Stand-in for Minecraft's DynamicRegistryManager (class_5455): the world's registries, serving the enchantments.
package net.minecraft;

import java.util.Map;

public final class class_5455 implements class_7225.class_7874 {
    public static final class_5455 INSTANCE = new class_5455();
    private final Map<class_5321<?>, class_2378<?>> registries;

    private class_5455() {
        class_2378<class_1887> enchantments = new class_2378<>(class_7924.field_41265, null);
        // Only infinity is registered here, where the game's enchantment registry holds every
        // enchantment loaded from data.
        class_2378.method_39197(enchantments, class_1893.field_9125, new class_1887("enchantment.minecraft.infinity", 1));
        registries = Map.of(class_7924.field_41265, enchantments);
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<?> registry = registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry: " + key);
        }
        return (class_2378<E>) registry;
    }
}
