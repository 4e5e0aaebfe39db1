// Stand-in for Minecraft's OverlayTexture (class_4608), enough for this mod to run.
package net.minecraft;

public final class class_4608 {
    public static final int field_21444 = 10 << 16;

    private class_4608() {
    }
}
