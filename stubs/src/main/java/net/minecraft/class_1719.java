// Stand-in for Minecraft's FurnaceOutputSlot (class_1719): takes nothing in; counts what the player takes out.
package net.minecraft;

public class class_1719 extends class_1735 {
    private final class_1657 player;
    public int takenCount;

    public class_1719(class_1657 player, class_1263 inventory, int index, int x, int y) {
        super(inventory, index, x, y);
        this.player = player;
    }

    @Override
    public boolean method_7680(class_1799 stack) {
        return false;
    }

    @Override
    protected void onCrafted(class_1799 stack, int amount) {
        // Only counts in this stub, unlike Minecraft's furnace output, which also grants
        // experience.
        takenCount += amount;
    }
}
