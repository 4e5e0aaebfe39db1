// Stand-in for Minecraft's RegistryEntry (class_6880), enough for this mod to run.
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T value();

    default Optional<class_5321<T>> getKey() {
        return Optional.empty();
    }

    /** An entry that is not in any registry. */
    static <T> class_6880<T> of(T value) {
        return () -> value;
    }

    /** Stand-in for RegistryEntry.Reference: an entry held by a registry under its key. */
    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;

        class_6883(class_5321<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public T value() {
            return value;
        }

        public Optional<class_5321<T>> getKey() {
            return Optional.of(key);
        }

        public class_5321<T> registryKey() {
            return key;
        }

        @Override
        public String toString() {
            return "Reference{" + key + "}";
        }
    }
}
