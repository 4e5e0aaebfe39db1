// Stand-in for Minecraft's Slot (class_1735): one inventory slot shown in a screen.
package net.minecraft;

public class class_1735 {
    public final class_1263 inventory;
    private final int index;
    public final int x;
    public final int y;
    public int id;

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.inventory = inventory;
        this.index = index;
        this.x = x;
        this.y = y;
    }

    public class_1799 method_7677() {
        return inventory.method_5438(index);
    }

    public boolean method_7681() {
        return !method_7677().method_7960();
    }

    public void method_53512(class_1799 stack) {
        inventory.method_5447(index, stack);
        method_7668();
    }

    public boolean method_7680(class_1799 stack) {
        return true;
    }

    public boolean method_7674(class_1657 player) {
        return true;
    }

    public int getMaxItemCount(class_1799 stack) {
        return Math.min(inventory.method_5444(), stack.method_7914());
    }

    public void method_7668() {
        inventory.method_5431();
    }

    /** Called after a quick move with the stack left behind and the original; reports what was taken. */
    public void method_7670(class_1799 newItem, class_1799 original) {
        int taken = original.method_7947() - newItem.method_7947();
        if (taken > 0) {
            onCrafted(original, taken);
        }
    }

    protected void onCrafted(class_1799 stack, int amount) {
    }

    public void method_7667(class_1657 player, class_1799 stack) {
        method_7668();
    }
}
