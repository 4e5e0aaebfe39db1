// Stand-in for Minecraft's MutableText (class_5250), enough for this mod to run.
package net.minecraft;

/** A literal string or a translation key, with the last formatting applied to it. */
public class class_5250 implements class_2561 {
    private final String literal;
    private final String key;
    private class_124 formatting;

    class_5250(String literal, String key) {
        this.literal = literal;
        this.key = key;
    }

    public class_5250 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_124 getFormatting() {
        return formatting;
    }

    public String getTranslationKey() {
        return key;
    }

    @Override
    public String getString() {
        return literal != null ? literal : class_2477.get(key);
    }

    @Override
    public String toString() {
        return getString();
    }
}
