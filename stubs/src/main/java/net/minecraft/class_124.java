// Stand-in for Minecraft's Formatting (class_124), enough for this mod to run.
package net.minecraft;

public enum class_124 {
    field_1060, // GREEN
    field_1061, // RED
    field_1080  // GRAY
}
