// Stand-in for Minecraft's DataComponentTypes (class_9334), enough for this mod to run.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9279> field_49628 = register("custom_data");
    public static final class_9331<class_2561> field_49631 = register("custom_name");
    public static final class_9331<class_9304> field_49633 = register("enchantments");
    public static final class_9331<class_9280> field_49637 = register("custom_model_data");
    public static final class_9331<Integer> MAX_DAMAGE = register("max_damage");
    public static final class_9331<Integer> DAMAGE = register("damage");

    private class_9334() {
    }

    static void bootstrap() {
    }

    private static <T> class_9331<T> register(String id) {
        // Registers each type with neither codec, unlike Minecraft, whose types here carry their
        // codecs.
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60656(id), class_9331.<T>method_57873().method_57880());
    }
}
