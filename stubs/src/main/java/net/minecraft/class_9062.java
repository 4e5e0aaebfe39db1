// Stand-in for Minecraft's ItemActionResult (class_9062), enough for this mod to run.
package net.minecraft;

public enum class_9062 {
    SUCCESS,
    CONSUME,
    PASS_TO_DEFAULT_BLOCK_INTERACTION,
    FAIL;

    public static class_9062 method_55644(boolean swingHand) {
        return swingHand ? SUCCESS : CONSUME;
    }

    public boolean isAccepted() {
        return this == SUCCESS || this == CONSUME;
    }
}
