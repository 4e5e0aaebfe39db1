// Stand-in for Minecraft's EntityAttribute (class_1320), enough for this mod to run.
package net.minecraft;

public record class_1320(String translationKey, double fallback, double min, double max) {
    public double clamp(double value) {
        return Math.max(min, Math.min(max, value));
    }
}
