// Stand-in for Minecraft's TextRenderer (class_327): every plain character is 6 pixels wide.
package net.minecraft;

public class class_327 {
    public final int fontHeight = 9;

    public int getWidth(String text) {
        return text.length() * 6;
    }

    public int method_27525(class_5348 text) {
        return getWidth(text.getString());
    }
}
