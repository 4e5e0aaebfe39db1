// Stand-in for Minecraft's EntityRenderers (class_5619): the renderer factory of each entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5619 {
    private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new HashMap<>();

    private class_5619() {
    }

    public static <T extends class_1297> void register(class_1299<? extends T> type, class_5617<T> factory) {
        FACTORIES.put(type, factory);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_1297> class_897<T> create(class_1299<T> type, class_5617.class_5618 context) {
        class_5617<T> factory = (class_5617<T>) FACTORIES.get(type);
        if (factory == null) {
            throw new IllegalArgumentException("No renderer registered for " + class_7923.field_41177.method_10221(type));
        }
        return factory.create(context);
    }
}
