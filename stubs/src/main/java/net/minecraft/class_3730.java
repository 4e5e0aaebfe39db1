// Stand-in for Minecraft's SpawnReason (class_3730), enough for this mod to run.
package net.minecraft;

public enum class_3730 {
    field_16459, // NATURAL
    SPAWN_EGG,
    MOB_SUMMONED,
    COMMAND
}
