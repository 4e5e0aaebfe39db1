// Stand-in for Minecraft's SmeltingRecipe (class_3861): one ingredient smelts into a result.
package net.minecraft;

public record class_3861(class_1856 ingredient, class_1799 result, float experience, int cookingTime) implements class_1860<class_9696> {
    @Override
    public boolean matches(class_9696 input, class_1937 world) {
        return ingredient.test(input.item());
    }

    @Override
    public class_1799 method_8110(class_7225.class_7874 registries) {
        return result;
    }

    @Override
    public class_3956<?> getType() {
        return class_3956.field_17546;
    }
}
