// Stand-in for Minecraft's DataTracker (class_2945): an entity's typed, synced values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class class_2945 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) {
        this.values = values;
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        // One counter serves every class, whereas the game counts ids per entity class hierarchy
        // and throws past its maximum id.
        return new class_2940<>(NEXT_ID.getAndIncrement(), handler);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        if (!values.containsKey(data)) {
            throw new IllegalArgumentException("Tracked data " + data + " was not added to this entity");
        }
        return (T) values.get(data);
    }

    public <T> void method_12778(class_2940<T> data, T value) {
        method_12789(data);
        // No dirty flag or entity callback, unlike the game.
        values.put(data, value);
    }

    /** Stand-in for DataTracker.Builder. */
    public static class class_9222 {
        private final Map<class_2940<?>, Object> values = new HashMap<>();

        public class_9222(class_1297 entity) {
        }

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            if (values.putIfAbsent(data, value) != null) {
                throw new IllegalArgumentException("Duplicate tracked data " + data);
            }
            return this;
        }

        public class_2945 build() {
            return new class_2945(values);
        }
    }
}
