// Stand-in for Minecraft's Inventories (class_1262), enough for this mod to run.
package net.minecraft;

import java.util.List;

public final class class_1262 {
    private class_1262() {
    }

    public static class_1799 method_5430(List<class_1799> stacks, int slot, int amount) {
        return slot >= 0 && slot < stacks.size() && !stacks.get(slot).method_7960() && amount > 0 ? stacks.get(slot).split(amount) : class_1799.field_8037;
    }

    public static class_1799 method_5428(List<class_1799> stacks, int slot) {
        return slot >= 0 && slot < stacks.size() ? stacks.set(slot, class_1799.field_8037) : class_1799.field_8037;
    }

    /** Writes the non-empty stacks to an "Items" list, each with its "Slot". */
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_2499 items = new class_2499();
        for (int i = 0; i < stacks.size(); i++) {
            if (!stacks.get(i).method_7960()) {
                class_2487 item = stacks.get(i).toNbt();
                // Slot is an int and registries go unused; Minecraft writes Slot as a byte.
                item.method_10569("Slot", i);
                items.add(item);
            }
        }
        nbt.method_10566("Items", items);
        return nbt;
    }

    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_2499 items = nbt.method_10554("Items", class_2520.COMPOUND_TYPE);
        for (int i = 0; i < items.size(); i++) {
            class_2487 item = items.method_10602(i);
            // Read as an int, matching the writer, where Minecraft reads a byte.
            int slot = item.method_10550("Slot");
            if (slot >= 0 && slot < stacks.size()) {
                stacks.set(slot, class_1799.fromNbt(item));
            }
        }
    }
}
