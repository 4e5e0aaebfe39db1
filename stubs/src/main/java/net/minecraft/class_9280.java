// Stand-in for Minecraft's CustomModelDataComponent (class_9280), enough for this mod to run.
package net.minecraft;

public record class_9280(int value) {
}
