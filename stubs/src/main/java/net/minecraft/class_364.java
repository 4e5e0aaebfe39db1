// Stand-in for Minecraft's Element (class_364): a part of a screen that takes input.
package net.minecraft;

public interface class_364 {
    default boolean method_25404(int keyCode, int scanCode, int modifiers) {
        return false;
    }

    default boolean charTyped(char chr, int modifiers) {
        return false;
    }

    void setFocused(boolean focused);

    boolean isFocused();
}
