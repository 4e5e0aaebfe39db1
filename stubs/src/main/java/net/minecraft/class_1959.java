// Stand-in for Minecraft's Biome (class_1959): only its identity is used.
package net.minecraft;

public final class class_1959 {
}
