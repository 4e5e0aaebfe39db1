// Stand-in for Minecraft's BlockSoundGroup (class_2498), enough for this mod to run.
package net.minecraft;

/**
 * This holds only a name. Minecraft's sound groups also carry volume, pitch and sounds.
 */
public record class_2498(String name) {
    public static final class_2498 STONE = new class_2498("stone");
    public static final class_2498 field_11535 = new class_2498("grass");
    public static final class_2498 field_11545 = new class_2498("slime");
    public static final class_2498 field_11547 = new class_2498("wood");
}
