// Stand-in for Minecraft's TooltipType (class_1836), enough for this mod to run.
package net.minecraft;

public enum class_1836 {
    BASIC,
    ADVANCED
}
