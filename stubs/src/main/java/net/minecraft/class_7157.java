// Stand-in for Minecraft's CommandRegistryAccess (class_7157): handed to command registration; this mod's commands need nothing from it.
package net.minecraft;

public final class class_7157 {
}
