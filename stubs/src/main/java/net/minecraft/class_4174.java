// Stand-in for Minecraft's FoodComponent (class_4174), enough for this mod to run.
package net.minecraft;

public record class_4174(int nutrition, float saturationModifier) {
    /** Stand-in for FoodComponent.Builder. */
    public static class class_4175 {
        private int nutrition;
        private float saturationModifier;

        public class_4175 method_19238(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public class_4175 method_19237(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public class_4174 method_19242() {
            // Minecraft stores nutrition × modifier × 2 instead.
            return new class_4174(nutrition, saturationModifier);
        }
    }
}
