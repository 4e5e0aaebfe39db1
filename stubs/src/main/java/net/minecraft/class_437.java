// Stand-in for Minecraft's Screen (class_437): its children, focus, keys and drawing.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_4068 {
    private static final int ESCAPE = 256;
    protected final class_2561 field_22785;
    protected class_310 client;
    protected class_327 field_22793;
    public int field_22789;
    public int field_22790;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> drawables = new ArrayList<>();
    private class_364 focused;

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    public class_2561 getTitle() {
        return field_22785;
    }

    public final void method_25423(class_310 client, int width, int height) {
        this.client = client;
        this.field_22793 = client.textRenderer;
        this.field_22789 = width;
        this.field_22790 = height;
        // Every call clears and rebuilds the widgets; Minecraft runs init only on the first call
        // and keeps them after.
        children.clear();
        drawables.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25410(class_310 client, int width, int height) {
        method_25423(client, width, height);
    }

    public List<class_364> children() {
        return List.copyOf(children);
    }

    protected <T extends class_364> T method_25429(T child) {
        children.add(child);
        return child;
    }

    protected <T extends class_364 & class_4068> T method_37063(T child) {
        drawables.add(child);
        return method_25429(child);
    }

    protected void method_48265(class_364 element) {
        setFocused(element);
    }

    public void setFocused(class_364 element) {
        if (focused != null) {
            focused.setFocused(false);
        }
        focused = element;
        if (element != null) {
            element.setFocused(true);
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        drawables.forEach(d -> d.method_25394(context, mouseX, mouseY, delta));
    }

    /** Escape closes the screen; other keys go to the focused element. */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape always closes here; Minecraft closes only when shouldCloseOnEsc allows, and also
        // uses Tab to move focus.
        if (keyCode == ESCAPE) {
            method_25419();
            return true;
        }
        return focused != null && focused.method_25404(keyCode, scanCode, modifiers);
    }

    public boolean charTyped(char chr, int modifiers) {
        return focused != null && focused.charTyped(chr, modifiers);
    }

    public void method_25419() {
        client.setScreen(null);
    }
}
