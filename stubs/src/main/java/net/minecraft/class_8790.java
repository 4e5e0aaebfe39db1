// Stand-in for Minecraft's RecipeExporter (class_8790), enough for this mod to run.
package net.minecraft;

/** Receives the recipes a recipe provider generates. */
public interface class_8790 {
    void accept(class_2960 id, Object recipe);
}
