// Stand-in for Minecraft's RecipeInput (class_9695): what a recipe is matched against.
package net.minecraft;

public interface class_9695 {
}
