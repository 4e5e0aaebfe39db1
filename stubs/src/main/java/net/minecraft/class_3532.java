// Stand-in for Minecraft's MathHelper (class_3532), enough for this mod to run.
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    public static float method_15374(float value) {
        // Exact here; Minecraft reads a sine table.
        return (float) Math.sin(value);
    }

    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static float method_15379(float value) {
        return Math.abs(value);
    }

    /** A triangle wave of period deviation between -1 and 1. */
    public static float method_24504(float value, float deviation) {
        return (Math.abs(value % deviation - deviation * 0.5F) - deviation * 0.25F) / (deviation * 0.25F);
    }
}
