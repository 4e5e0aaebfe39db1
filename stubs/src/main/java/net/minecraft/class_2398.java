// Stand-in for Minecraft's ParticleTypes (class_2398), enough for this mod to run.
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_28479 = new class_2400("glow");
    public static final class_2400 field_11223 = new class_2400("dripping_lava");
    public static final class_2400 field_11251 = new class_2400("smoke");
    public static final class_2400 field_11201 = new class_2400("heart");
    public static final class_2400 FLAME = new class_2400("flame");

    private class_2398() {
    }

    /** Stand-in for SimpleParticleType. */
    public record class_2400(String name) implements class_2394 {
    }
}
