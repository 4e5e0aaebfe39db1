// Stand-in for Minecraft's GameMode (class_1934), enough for this mod to run.
package net.minecraft;

public enum class_1934 {
    SURVIVAL,
    CREATIVE,
    ADVENTURE,
    SPECTATOR
}
