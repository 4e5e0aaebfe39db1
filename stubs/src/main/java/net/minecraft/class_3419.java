// Stand-in for Minecraft's SoundCategory (class_3419), enough for this mod to run.
package net.minecraft;

public enum class_3419 {
    field_15245, // BLOCKS
    field_15248  // PLAYERS
}
