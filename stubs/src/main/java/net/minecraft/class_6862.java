// Stand-in for Minecraft's TagKey (class_6862): a named set whose members the host's data binds.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {
    private final class_2960 id;
    private final Set<T> members = new HashSet<>();

    private class_6862(class_2960 id) {
        this.id = id;
    }

    @SafeVarargs
    public static <T> class_6862<T> of(class_5321<? extends class_2378<T>> registry, class_2960 id, T... members) {
        class_6862<T> tag = new class_6862<>(id);
        // Members are fixed here at creation; a Minecraft tag key holds no members itself.
        tag.members.addAll(Set.of(members));
        return tag;
    }

    public boolean contains(T value) {
        return members.contains(value);
    }

    public class_2960 id() {
        return id;
    }
}
