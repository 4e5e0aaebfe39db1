// Stand-in for Minecraft's ArmorItem (class_1738), enough for this mod to run.
package net.minecraft;

public class class_1738 extends class_1792 {
    private final class_6880<class_1741> material;
    private final class_8051 type;

    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) {
        super(settings);
        this.material = material;
        this.type = type;
    }

    public class_6880<class_1741> getMaterial() {
        return material;
    }

    public class_8051 getType() {
        return type;
    }

    public int getProtection() {
        return material.value().defense().getOrDefault(type, 0);
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return material.value().repairIngredient().get().test(ingredient);
    }

    /** Stand-in for ArmorItem.Type: the slot a piece covers and its base durability. */
    public enum class_8051 {
        field_41934(11), // HELMET
        field_41935(16), // CHESTPLATE
        field_41936(15), // LEGGINGS
        field_41937(13), // BOOTS
        field_48838(16); // BODY

        private final int baseMaxDamage;

        class_8051(int baseMaxDamage) {
            this.baseMaxDamage = baseMaxDamage;
        }

        public int method_56690(int multiplier) {
            return baseMaxDamage * multiplier;
        }
    }
}
