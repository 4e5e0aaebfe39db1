// Stand-in for Minecraft's Enchantment (class_1887), enough for this mod to run.
package net.minecraft;

public record class_1887(String translationKey, int maxLevel) {
}
