// Stand-in for Minecraft's Fluids (class_3612), enough for this mod to run.
package net.minecraft;

public final class class_3612 {
    private static final class_3609[] WATERS = class_3609.pair(5);
    private static final class_3609[] LAVAS = class_3609.pair(30);
    public static final class_3611 field_15906 = new class_3611(0);
    public static final class_3609 field_15910 = WATERS[0];
    public static final class_3609 field_15909 = WATERS[1];
    public static final class_3609 LAVA = LAVAS[0];
    public static final class_3609 FLOWING_LAVA = LAVAS[1];

    private class_3612() {
    }
}
