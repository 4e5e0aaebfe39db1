// Stand-in for Minecraft's EntityAttributeInstance (class_1324): one attribute's base value (no modifiers here).
package net.minecraft;

public class class_1324 {
    private final class_6880<class_1320> attribute;
    private double baseValue;

    public class_1324(class_6880<class_1320> attribute, double baseValue) {
        this.attribute = attribute;
        this.baseValue = baseValue;
    }

    public class_6880<class_1320> getAttribute() {
        return attribute;
    }

    public double getBaseValue() {
        return baseValue;
    }

    public void method_6192(double baseValue) {
        // Minecraft also notifies the owning container so the change is synced; nothing is
        // notified here.
        this.baseValue = baseValue;
    }

    public double getValue() {
        return attribute.value().clamp(baseValue);
    }
}
