// Stand-in for Minecraft's SpawnGroup (class_1311), enough for this mod to run.
package net.minecraft;

public enum class_1311 {
    MONSTER,
    field_6294, // CREATURE
    field_17715 // MISC
}
