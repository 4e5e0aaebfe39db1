// Stand-in for Minecraft's PersistentStateManager (class_26): states by id, written to the world's saved data on save.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_2487> savedData;
    private final Map<String, class_18> loaded = new HashMap<>();

    public class_26(Map<String, class_2487> savedData) {
        this.savedData = savedData;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) loaded.computeIfAbsent(id, key -> {
            class_2487 saved = savedData.get(key);
            return saved != null ? type.deserializer().apply(saved.method_10553(), class_5455.INSTANCE) : type.constructor().get();
        });
    }

    /** Writes every changed state into the saved data. */
    public void save() {
        loaded.forEach((id, state) -> {
            if (state.isDirty()) {
                savedData.put(id, state.method_75(new class_2487(), class_5455.INSTANCE));
                state.setDirty(false);
            }
        });
    }
}
