// Stand-in for Minecraft's Recipe (class_1860), enough for this mod to run.
package net.minecraft;

public interface class_1860<I extends class_9695> {
    boolean matches(I input, class_1937 world);

    class_1799 method_8110(class_7225.class_7874 registries);

    class_3956<?> getType();
}
