// Stand-in for Minecraft's Heightmap (class_2902), enough for this mod to run.
package net.minecraft;

public final class class_2902 {
    private class_2902() {
    }

    /** Stand-in for Heightmap.Type. */
    public enum class_2903 {
        field_13203 // MOTION_BLOCKING_NO_LEAVES
    }
}
