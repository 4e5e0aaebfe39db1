// Stand-in for Minecraft's LocalDifficulty (class_1266): the difficulty at a place, here always normal.
package net.minecraft;

public record class_1266(float localDifficulty) {
}
