// Stand-in for Minecraft's DefaultAttributeRegistry (class_5135): the default attributes of each living entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5135 {
    private static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    static {
        // Defaults exist here only for these five entity types, where the game's table covers
        // every living entity type, so get throws for any other type unless register added it
        // first.
        DEFAULTS.put(class_1299.PLAYER, class_1309.createLivingAttributes().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26866());
        DEFAULTS.put(class_1299.field_38384, class_1308.method_26828().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23719, 0.1).method_26866());
        DEFAULTS.put(class_1299.VILLAGER, class_1308.method_26828().method_26868(class_5134.field_23719, 0.5).method_26866());
        DEFAULTS.put(class_1299.ZOMBIE, class_1308.method_26828().method_26868(class_5134.field_23719, 0.23).method_26868(class_5134.field_23721, 3.0).method_26868(class_5134.field_23724, 2.0).method_26866());
        DEFAULTS.put(class_1299.CREEPER, class_1308.method_26828().method_26868(class_5134.field_23719, 0.25).method_26866());
    }

    private class_5135() {
    }

    public static void register(class_1299<?> type, class_5132 container) {
        DEFAULTS.put(type, container);
    }

    public static class_5132 get(class_1299<?> type) {
        class_5132 container = DEFAULTS.get(type);
        if (container == null) {
            throw new IllegalStateException("No default attributes for entity type " + class_7923.field_41177.method_10221(type));
        }
        return container;
    }
}
