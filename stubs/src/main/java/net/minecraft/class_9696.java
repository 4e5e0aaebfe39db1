// Stand-in for Minecraft's SingleStackRecipeInput (class_9696), enough for this mod to run.
package net.minecraft;

public record class_9696(class_1799 item) implements class_9695 {
}
