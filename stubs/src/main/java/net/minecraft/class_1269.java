// Stand-in for Minecraft's ActionResult (class_1269), enough for this mod to run.
package net.minecraft;

public enum class_1269 {
    field_5812,  // SUCCESS: performed, the hand swings
    field_21466, // CONSUME: performed, no swing
    field_5811,  // PASS: not performed, other actions may run
    FAIL;

    public static class_1269 method_29236(boolean swingHand) {
        return swingHand ? field_5812 : field_21466;
    }

    public boolean isAccepted() {
        return this == field_5812 || this == field_21466;
    }
}
