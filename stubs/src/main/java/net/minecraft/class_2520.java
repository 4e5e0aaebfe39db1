// Stand-in for Minecraft's NbtElement (class_2520), enough for this mod to run.
package net.minecraft;

/** A compound or a list; plain values are held as boxed Java values inside them. */
public interface class_2520 {
    byte COMPOUND_TYPE = 10;

    class_2520 method_10707();

    /** Deep copy of a value held in a compound or list. */
    static Object copyValue(Object value) {
        if (value instanceof class_2520 element) {
            return element.method_10707();
        }
        return value instanceof int[] ints ? ints.clone() : value;
    }
}
