// Stand-in for Minecraft's RecipeProvider (class_2446), enough for this mod to run.
package net.minecraft;

/** Generates recipes: {@code method_10419} (generate) hands each one to the exporter. */
public abstract class class_2446 {
    public abstract void method_10419(class_8790 exporter);
}
