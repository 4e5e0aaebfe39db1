// Stand-in for Minecraft's ItemEnchantmentsComponent (class_9304), enough for this mod to run.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps only levels, without Minecraft's tooltip-visibility flag.
 */
public record class_9304(Map<class_6880<class_1887>, Integer> levels) {
    public static final class_9304 EMPTY = new class_9304(Map.of());

    public int getLevel(class_6880<class_1887> enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    public class_9304 with(class_6880<class_1887> enchantment, int level) {
        Map<class_6880<class_1887>, Integer> copy = new HashMap<>(levels);
        copy.put(enchantment, level);
        return new class_9304(Map.copyOf(copy));
    }

    public boolean isEmpty() {
        return levels.isEmpty();
    }
}
