// Stand-in for Minecraft's TextFieldWidget (class_342): editable text with a maximum length and a change listener.
package net.minecraft;

import java.util.function.Consumer;

public class class_342 extends class_339 {
    private static final int BACKSPACE = 259;
    private final class_327 textRenderer;
    private String text = "";
    private int maxLength = 32;
    private Consumer<String> changedListener;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
        this.textRenderer = textRenderer;
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
        if (text.length() > maxLength) {
            method_1852(text);
        }
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (changedListener != null) {
            changedListener.accept(this.text);
        }
    }

    public void method_1863(Consumer<String> changedListener) {
        this.changedListener = changedListener;
    }

    public String method_1882() {
        return text;
    }

    public boolean method_20315() {
        return visible && isFocused();
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Only backspace at the end is handled; Minecraft's field edits at a cursor and handles
        // more keys.
        if (!method_20315() || keyCode != BACKSPACE || text.isEmpty()) {
            return false;
        }
        method_1852(text.substring(0, text.length() - 1));
        return true;
    }

    @Override
    public boolean charTyped(char chr, int modifiers) {
        if (!method_20315() || chr < ' ' || text.length() >= maxLength) {
            return false;
        }
        // Characters always go at the end, unlike Minecraft's field, which inserts at the cursor.
        method_1852(text + chr);
        return true;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (visible) {
            context.method_25294(x, y, x + width, y + height, 0xFF000000);
            context.method_51439(textRenderer, class_2561.method_43470(text), x + 4, y + (height - 8) / 2, 0xE0E0E0, true);
        }
    }
}
