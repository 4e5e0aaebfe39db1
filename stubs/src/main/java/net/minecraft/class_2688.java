// Stand-in for Minecraft's State (class_2688): one combination of property values, and its neighbours by value.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public abstract class class_2688<O, S> {
    protected final O owner;
    private final Map<class_2769<?>, Comparable<?>> entries;
    private final Map<class_2769<?>, Map<Comparable<?>, S>> withTable = new HashMap<>();

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.owner = owner;
        this.entries = entries;
    }

    public Map<class_2769<?>, Comparable<?>> getEntries() {
        return entries;
    }

    public boolean contains(class_2769<?> property) {
        return entries.containsKey(property);
    }

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) {
        Comparable<?> value = entries.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        }
        return property.getValues().get(property.getValues().indexOf(value));
    }

    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) {
        Map<Comparable<?>, S> byValue = withTable.get(property);
        if (byValue == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        }
        S state = byValue.get(value);
        if (state == null) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        }
        return state;
    }

    void link(class_2769<?> property, Comparable<?> value, S state) {
        withTable.computeIfAbsent(property, p -> new HashMap<>()).put(value, state);
    }

    @Override
    public String toString() {
        // Prints the entries as a Java map in braces, not the game's bracketed name=value list,
        // which it leaves off when a block has no properties.
        return owner + entries.toString();
    }
}
