// Stand-in for Minecraft's EnchantmentHelper (class_1890), enough for this mod to run.
package net.minecraft;

public final class class_1890 {
    private class_1890() {
    }

    public static int method_8225(class_6880<class_1887> enchantment, class_1799 stack) {
        class_9304 enchantments = stack.method_57825(class_9334.field_49633, class_9304.EMPTY);
        return enchantments.getLevel(enchantment);
    }
}
