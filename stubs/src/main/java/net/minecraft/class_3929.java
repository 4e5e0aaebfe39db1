// Stand-in for Minecraft's HandledScreens (class_3929): the screen registered for each handler type, opened on the client.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    private class_3929() {
    }

    public static <M extends class_1703, U extends class_465<M>> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) {
        if (PROVIDERS.put(type, provider) != null) {
            throw new IllegalStateException("Duplicate screen registration for " + class_7923.field_41187.method_10221(type));
        }
    }

    public static boolean hasProvider(class_3917<?> type) {
        return PROVIDERS.containsKey(type);
    }

    /** Opens the registered screen for a handler the client makes from the type; null when none is registered. */
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> class_465<T> open(class_3917<T> type, class_310 client, int syncId, class_2561 title) {
        class_3930<T, class_465<T>> provider = (class_3930<T, class_465<T>>) PROVIDERS.get(type);
        if (provider == null) {
            // No warning is logged here, unlike Minecraft.
            return null;
        }
        T handler = type.create(syncId, client.player.method_31548());
        client.player.field_7512 = handler;
        class_465<T> screen = provider.create(handler, client.player.method_31548(), title);
        client.setScreen(screen);
        return screen;
    }

    /** Stand-in for HandledScreens.Provider. */
    @FunctionalInterface
    public interface class_3930<H extends class_1703, S extends class_465<H>> {
        S create(H handler, class_1661 inventory, class_2561 title);
    }
}
