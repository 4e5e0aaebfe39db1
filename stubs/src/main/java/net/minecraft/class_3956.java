// Stand-in for Minecraft's RecipeType (class_3956), enough for this mod to run.
package net.minecraft;

public record class_3956<T extends class_1860<?>>(String name) {
    public static final class_3956<class_3861> field_17546 = new class_3956<>("smelting");
}
