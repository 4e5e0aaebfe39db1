// Stand-in for Minecraft's DyeColor (class_1767): the sixteen dye colours with their ids and colour values.
package net.minecraft;

public enum class_1767 {
    WHITE("white", 0xF0F0F0), ORANGE("orange", 0xEB8844), MAGENTA("magenta", 0xC354CD), LIGHT_BLUE("light_blue", 0x6689D3),
    YELLOW("yellow", 0xDECF2A), LIME("lime", 0x41CD34), PINK("pink", 0xD88198), GRAY("gray", 0x434343),
    LIGHT_GRAY("light_gray", 0xABABAB), CYAN("cyan", 0x287697), PURPLE("purple", 0x7B2FBE), BLUE("blue", 0x253192),
    BROWN("brown", 0x51301A), GREEN("green", 0x3B511A), field_7964("red", 0xB3312C), BLACK("black", 0x1E1B1B);

    private final String id;
    private final int color;

    class_1767(String id, int color) {
        this.id = id;
        this.color = color;
    }

    public String getName() {
        return id;
    }

    public int method_7789() {
        return ordinal();
    }

    public static class_1767 method_7791(int id) {
        return id >= 0 && id < values().length ? values()[id] : WHITE;
    }

    public int method_7790() {
        return color;
    }
}
