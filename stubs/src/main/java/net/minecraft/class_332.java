// Stand-in for Minecraft's DrawContext (class_332): records what is drawn (texture, position, size, colour, text).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<Draw> draws = new ArrayList<>();
    private int offsetX;
    private int offsetY;

    /** One drawing call: kind is "texture", "fill", "text" or "item". */
    public record Draw(String kind, class_2960 texture, int x, int y, int width, int height, float u, float v, int color, String text) {
    }

    /** Moves what is drawn next (the matrix translation of the game). */
    public void translate(int dx, int dy) {
        offsetX += dx;
        offsetY += dy;
    }

    public void method_25302(class_2960 texture, int x, int y, int u, int v, int width, int height) {
        // Records the call and renders nothing, unlike the game's context.
        draws.add(new Draw("texture", texture, x + offsetX, y + offsetY, width, height, u, v, 0xFFFFFFFF, null));
    }

    public void method_25293(class_2960 texture, int x, int y, int width, int height, float u, float v, int regionWidth, int regionHeight, int textureWidth, int textureHeight) {
        // Region and texture sizes are dropped, and only the drawn size and u, v are kept.
        draws.add(new Draw("texture", texture, x + offsetX, y + offsetY, width, height, u, v, 0xFFFFFFFF, null));
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        draws.add(new Draw("fill", null, Math.min(x1, x2) + offsetX, Math.min(y1, y2) + offsetY, Math.abs(x2 - x1), Math.abs(y2 - y1), 0, 0, color, null));
    }

    public int method_51439(class_327 textRenderer, class_2561 text, int x, int y, int color, boolean shadow) {
        String string = text.getString();
        // The shadow flag is ignored.
        draws.add(new Draw("text", null, x + offsetX, y + offsetY, textRenderer.getWidth(string), textRenderer.fontHeight, 0, 0, color, string));
        return x + textRenderer.getWidth(string);
    }

    public void drawItem(class_1799 stack, int x, int y) {
        draws.add(new Draw("item", null, x + offsetX, y + offsetY, 16, 16, 0, 0, 0xFFFFFFFF, stack.toString()));
    }
}
