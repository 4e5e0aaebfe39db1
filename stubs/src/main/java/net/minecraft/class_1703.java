// Stand-in for Minecraft's ScreenHandler (class_1703): a screen's slots and synced properties.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final int syncId;
    public final class_2371<class_1735> field_7761 = class_2371.of();
    private final List<class_3913> properties = new ArrayList<>();

    protected class_1703(class_3917<?> type, int syncId) {
        this.type = type;
        this.syncId = syncId;
    }

    public class_3917<?> getType() {
        return type;
    }

    public abstract boolean method_7597(class_1657 player);

    public abstract class_1799 method_7601(class_1657 player, int slot);

    /**
     * Empty in this stub; Minecraft's onClosed also gives the stack held on the cursor back to the
     * player.
     */
    public void method_7595(class_1657 player) {
    }

    protected class_1735 method_7621(class_1735 slot) {
        slot.id = field_7761.size();
        field_7761.add(slot);
        return slot;
    }

    public class_1735 getSlot(int index) {
        return field_7761.get(index);
    }

    protected void method_17360(class_3913 delegate) {
        properties.add(delegate);
    }

    /** A synced property arriving from the server: the id counts across the delegates in the order they were added. */
    public void setProperty(int id, int value) {
        for (class_3913 delegate : properties) {
            if (id < delegate.method_17389()) {
                delegate.method_17391(id, value);
                return;
            }
            id -= delegate.method_17389();
        }
    }

    protected static void method_17359(class_1263 inventory, int expectedSize) {
        if (inventory.method_5439() < expectedSize) {
            throw new IllegalArgumentException("Container size " + inventory.method_5439() + " is smaller than expected " + expectedSize);
        }
    }

    protected static void method_17361(class_3913 data, int expectedCount) {
        if (data.method_17389() < expectedCount) {
            throw new IllegalArgumentException("Container data count " + data.method_17389() + " is smaller than expected " + expectedCount);
        }
    }

    /**
     * Moves the stack into the slots from start (inclusive) to end (exclusive), last slot first when fromLast:
     * first onto matching stacks, then into empty slots that take it. True when anything moved.
     */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int n = 0; n < end - start && !stack.method_7960(); n++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - n : start + n);
                class_1799 target = slot.method_7677();
                int limit = slot.getMaxItemCount(stack);
                if (pass == 0 && !target.method_7960() && class_1799.method_31577(target, stack) && target.method_7947() < limit) {
                    int count = Math.min(stack.method_7947(), limit - target.method_7947());
                    target.method_7933(count);
                    stack.method_7934(count);
                    slot.method_7668();
                    moved = true;
                } else if (pass == 1 && target.method_7960() && slot.method_7680(stack)) {
                    slot.method_53512(stack.split(Math.min(stack.method_7947(), limit)));
                    slot.method_7668();
                    moved = true;
                }
            }
        }
        return moved;
    }
}
