// Stand-in for Minecraft's NbtCompound (class_2487), enough for this mod to run.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public class_2520 method_10566(String key, class_2520 element) {
        Object old = entries.put(key, element);
        // Replacing a plain value gives null, since only compounds and lists are elements in this
        // stub, while the game returns whatever element was under the key.
        return old instanceof class_2520 e ? e : null;
    }

    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    public void method_10569(String key, int value) {
        entries.put(key, value);
    }

    public void method_10575(String key, short value) {
        entries.put(key, value);
    }

    public void method_10544(String key, long value) {
        entries.put(key, value);
    }

    public void putFloat(String key, float value) {
        entries.put(key, value);
    }

    public void putDouble(String key, double value) {
        entries.put(key, value);
    }

    public void method_10556(String key, boolean value) {
        entries.put(key, (byte) (value ? 1 : 0));
    }

    public void method_25927(String key, UUID uuid) {
        long most = uuid.getMostSignificantBits();
        long least = uuid.getLeastSignificantBits();
        entries.put(key, new int[] {(int) (most >> 32), (int) most, (int) (least >> 32), (int) least});
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public boolean method_25928(String key) {
        return entries.get(key) instanceof int[] ints && ints.length == 4;
    }

    public UUID method_25926(String key) {
        int[] i = (int[]) entries.get(key);
        return new UUID((long) i[0] << 32 | i[1] & 0xFFFFFFFFL, (long) i[2] << 32 | i[3] & 0xFFFFFFFFL);
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof String s ? s : "";
    }

    private Number number(String key) {
        return entries.get(key) instanceof Number n ? n : 0;
    }

    public int method_10550(String key) {
        return number(key).intValue();
    }

    public short method_10568(String key) {
        return number(key).shortValue();
    }

    public long method_10537(String key) {
        return number(key).longValue();
    }

    public float getFloat(String key) {
        return number(key).floatValue();
    }

    public double getDouble(String key) {
        return number(key).doubleValue();
    }

    public boolean method_10577(String key) {
        return number(key).byteValue() != 0;
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    /** The list under the key when its elements have the given type (10: compounds), else an empty list. */
    public class_2499 method_10554(String key, int type) {
        if (entries.get(key) instanceof class_2499 list && (list.isEmpty() || list.getElementType() == type)) {
            return list;
        }
        return new class_2499();
    }

    public Set<String> method_10541() {
        return entries.keySet();
    }

    public void remove(String key) {
        entries.remove(key);
    }

    public boolean isEmpty() {
        return entries.isEmpty();
    }

    public class_2487 method_10553() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, class_2520.copyValue(v)));
        return copy;
    }

    @Override
    public class_2520 method_10707() {
        return method_10553();
    }

    /**
     * Entries are compared in insertion order, so equal contents put in a different order are
     * unequal here, while the game's compound compares its entry maps whatever the order.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 c && java.util.Arrays.deepEquals(flat(), c.flat());
    }

    private Object[] flat() {
        return entries.entrySet().stream().flatMap(e -> java.util.stream.Stream.of(e.getKey(), e.getValue())).toArray();
    }

    @Override
    public int hashCode() {
        return entries.keySet().hashCode();
    }

    /**
     * This prints Java's map form, not the game's SNBT text.
     */
    @Override
    public String toString() {
        return entries.toString();
    }
}
