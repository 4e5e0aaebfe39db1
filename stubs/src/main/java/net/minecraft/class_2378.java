// Stand-in for Minecraft's Registry (class_2378), enough for this mod to run.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

/** Maps ids to objects both ways; an id can be registered once. */
public class class_2378<T> implements Iterable<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final class_2960 defaultId;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> entries = new LinkedHashMap<>();

    public class_2378(class_5321<? extends class_2378<T>> key, class_2960 defaultId) {
        this.key = key;
        this.defaultId = defaultId;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        return method_39197(registry, class_5321.method_29179(registry.key, id), entry);
    }

    public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
        class_2960 id = key.method_29177();
        // Only a repeated id is refused. One object under a second id is accepted, and
        // registration never closes, unlike Minecraft's registries, which refuse a duplicate value
        // and freeze.
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + registry.key.method_29177());
        }
        registry.byId.put(id, entry);
        registry.entries.put(entry, new class_6880.class_6883<>(key, entry));
        return entry;
    }

    @SuppressWarnings("unchecked")
    public class_5321<class_2378<T>> method_30517() {
        return (class_5321<class_2378<T>>) key;
    }

    /** The id of a registered object, or the default id (null without one) for an unknown one. */
    public class_2960 method_10221(T entry) {
        class_6880.class_6883<T> ref = entries.get(entry);
        return ref != null ? ref.registryKey().method_29177() : defaultId;
    }

    /** The object under an id, or the default object (null without one) for an unknown id. */
    public T method_10223(class_2960 id) {
        T entry = byId.get(id);
        return entry != null || defaultId == null ? entry : byId.get(defaultId);
    }

    public boolean containsId(class_2960 id) {
        return byId.containsKey(id);
    }

    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) {
        T entry = byId.get(key.method_29177());
        return entry == null ? Optional.empty() : Optional.of(entries.get(entry));
    }

    public int size() {
        return byId.size();
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
