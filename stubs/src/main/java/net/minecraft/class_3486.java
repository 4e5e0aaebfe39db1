// Stand-in for Minecraft's FluidTags (class_3486), enough for this mod to run.
package net.minecraft;

public final class class_3486 {
    public static final class_6862<class_3611> field_15518 = class_6862.of(class_7924.FLUID, class_2960.method_60656("lava"), class_3612.LAVA, class_3612.FLOWING_LAVA);

    private class_3486() {
    }
}
