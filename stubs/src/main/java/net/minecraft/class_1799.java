// Stand-in for Minecraft's ItemStack (class_1799): an item, a count and the data components set on it.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);
    private static final Object REMOVED = new Object();
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> changes = new HashMap<>();

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return this == field_8037 || item == null || item == class_1802.field_8162 || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return method_7909() == item;
    }

    public int method_7947() {
        return method_7960() ? 0 : count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7933(int amount) {
        method_7939(count + amount);
    }

    public void method_7934(int amount) {
        method_7933(-amount);
    }

    public void method_57008(int amount, class_1309 entity) {
        if (!(entity instanceof class_1657 player) || !player.method_31549().field_7477) {
            method_7934(amount);
        }
    }

    /** Takes up to amount off this stack into a new one. */
    public class_1799 split(int amount) {
        int taken = Math.min(amount, method_7947());
        class_1799 part = copyWithCount(taken);
        method_7934(taken);
        return part;
    }

    public class_1799 copyWithCount(int count) {
        if (method_7960()) {
            return field_8037;
        }
        class_1799 copy = new class_1799(item, count);
        copy.changes.putAll(changes);
        return copy;
    }

    public class_1799 method_7972() {
        return copyWithCount(count);
    }

    public int method_7914() {
        return method_7909().getMaxCount();
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) {
        Object value = changes.get(type);
        if (value == REMOVED) {
            return null;
        }
        return value != null ? (T) value : (T) method_7909().getDefaultComponent(type);
    }

    public <T> T method_57825(class_9331<? extends T> type, T fallback) {
        T value = method_57824(type);
        return value != null ? value : fallback;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) {
        T old = (T) method_57824(type);
        changes.put(type, value == null ? REMOVED : value);
        return old;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57381(class_9331<? extends T> type) {
        T old = method_57824(type);
        changes.put(type, REMOVED);
        return old;
    }

    public int method_7936() {
        return method_57825(class_9334.MAX_DAMAGE, 0);
    }

    public int method_7919() {
        return Math.max(0, Math.min(method_57825(class_9334.DAMAGE, 0), method_7936()));
    }

    public void method_7974(int damage) {
        method_57379(class_9334.DAMAGE, Math.max(0, Math.min(damage, method_7936())));
    }

    /**
     * Unlike Minecraft, an unbreakable component does not stop a stack from counting as damageable
     * here.
     */
    public boolean method_7963() {
        return method_7936() > 0 && method_57824(class_9334.DAMAGE) != null;
    }

    /** Wears the stack; at its max damage it breaks (one item is used up). Creative players wear nothing. */
    public void method_7970(int amount, class_1309 entity, class_1304 slot) {
        if (!method_7963() || entity.method_37908().field_9236 || entity instanceof class_1657 p && p.method_31549().field_7477) {
            return;
        }
        // The full amount is added in this stub, whereas Minecraft first lets Unbreaking cancel
        // points of wear and sends a break event when the stack breaks.
        int damage = method_7919() + amount;
        if (damage >= method_7936()) {
            method_7934(1);
            method_7974(0);
        } else {
            method_7974(damage);
        }
    }

    public boolean method_7942() {
        class_9304 enchantments = method_57824(class_9334.field_49633);
        return enchantments != null && !enchantments.isEmpty();
    }

    public void addEnchantment(class_6880<class_1887> enchantment, int level) {
        method_57379(class_9334.field_49633, method_57825(class_9334.field_49633, class_9304.EMPTY).with(enchantment, level));
    }

    public class_2561 getName() {
        class_2561 custom = method_57824(class_9334.field_49631);
        return custom != null ? custom : class_2561.method_43471(method_7909().getTranslationKey());
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909() == b.method_7909() && (a.method_7960() && b.method_7960() || a.components().equals(b.components()));
    }

    /** The components that differ from the item's defaults. */
    private Map<class_9331<?>, Object> components() {
        Map<class_9331<?>, Object> map = new HashMap<>(changes);
        map.entrySet().removeIf(e -> Objects.equals(e.getValue(), method_7909().getDefaultComponent(e.getKey()))
                || e.getValue() == REMOVED && method_7909().getDefaultComponent(e.getKey()) == null);
        return map;
    }

    /** The stack as saved: its item id, its count and its damage. */
    public class_2487 toNbt() {
        // Only the id, the count and a top-level Damage entry are written here, whereas
        // Minecraft's codec writes every changed component under a components map.
        class_2487 nbt = new class_2487();
        nbt.method_10582("id", class_7923.field_41178.method_10221(method_7909()).toString());
        nbt.method_10569("count", method_7947());
        if (method_7963() && method_7919() > 0) {
            nbt.method_10569("Damage", method_7919());
        }
        return nbt;
    }

    public static class_1799 fromNbt(class_2487 nbt) {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(nbt.method_10558("id")));
        class_1799 stack = new class_1799(item, nbt.method_10550("count"));
        if (nbt.method_10545("Damage")) {
            stack.method_7974(nbt.method_10550("Damage"));
        }
        return stack.method_7960() ? field_8037 : stack;
    }

    @Override
    public String toString() {
        return method_7947() + " " + class_7923.field_41178.method_10221(method_7909());
    }
}
