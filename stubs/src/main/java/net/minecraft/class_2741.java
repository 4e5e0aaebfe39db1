// Stand-in for Minecraft's Properties (class_2741), enough for this mod to run.
package net.minecraft;

public final class class_2741 {
    public static final class_2746 field_12508 = class_2746.method_11825("waterlogged");
    public static final class_2753 HORIZONTAL_FACING = class_2753.of("facing", class_2350.horizontal());
    public static final class_2758 LEVEL_15 = class_2758.method_11867("level", 0, 15);

    private class_2741() {
    }
}
