// Stand-in for Minecraft's MathHelper (class_3532), enough for this mod to run.
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    public static float method_15374(float value) {
        return (float) Math.sin(value);
    }

    public static float method_15362(float value) {
        return (float) Math.cos(value);
    }

    public static float method_15379(float value) {
        return Math.abs(value);
    }

    /** A triangle wave of period 4 * deviation between -1 and 1, 0 at value 0. */
    public static float method_24504(float value, float deviation) {
        float period = deviation * 4.0F;
        float t = ((value + deviation) % period + period) % period;
        return (Math.abs(t - deviation * 2.0F) - deviation) / -deviation;
    }
}
