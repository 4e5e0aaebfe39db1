// Stand-in for Minecraft's Item (class_1792): an item's settings and its default use hooks.
package net.minecraft;

import java.util.List;

public class class_1792 implements class_1935 {
    private final class_1793 settings;

    public class_1792(class_1793 settings) {
        this.settings = settings;
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    public int getMaxCount() {
        return settings.maxCount;
    }

    public int getMaxDamage() {
        return settings.maxDamage;
    }

    public class_4174 getFoodComponent() {
        return settings.food;
    }

    public boolean isFireproof() {
        return settings.fireproof;
    }

    public class_9285 getAttributeModifiers() {
        return settings.attributeModifiers;
    }

    /** The value a stack of this item has for a component it has not changed. */
    public Object getDefaultComponent(class_9331<?> type) {
        if (type == class_9334.MAX_DAMAGE) {
            return settings.maxDamage > 0 ? settings.maxDamage : null;
        }
        if (type == class_9334.DAMAGE) {
            return settings.maxDamage > 0 ? 0 : null;
        }
        // Every other component has no default in this stub, whereas Minecraft items also carry
        // defaults such as max stack size and rarity.
        return null;
    }

    public class_1792 method_7858() {
        return settings.recipeRemainder;
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1271.method_22430(user.method_5998(hand));
    }

    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return false;
    }

    public String getTranslationKey() {
        return class_7923.field_41178.method_10221(this).toTranslationKey("item");
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41178.method_10221(this));
    }

    /** Stand-in for Item.Settings. */
    public static class class_1793 {
        int maxCount = 64;
        int maxDamage;
        class_4174 food;
        boolean fireproof;
        class_1792 recipeRemainder;
        class_9285 attributeModifiers;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** A damageable item stacks to one. */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        public class_1793 maxDamageIfAbsent(int maxDamage) {
            return this.maxDamage > 0 ? this : method_7895(maxDamage);
        }

        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }

        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }

        public class_1793 method_57348(class_9285 attributeModifiers) {
            this.attributeModifiers = attributeModifiers;
            return this;
        }

        public class_1793 recipeRemainder(class_1792 remainder) {
            this.recipeRemainder = remainder;
            return this;
        }
    }

    /** Stand-in for Item.TooltipContext. */
    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {
        };
    }
}
