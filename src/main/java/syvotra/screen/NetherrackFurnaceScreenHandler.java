/*
 * Runs the menu for a three-slot furnace: slot 0 takes input, slot 1 takes only fuel and slot 2 is
 * output, followed by 27 player inventory slots (3–29) and 9 hotbar slots (30–38). The block
 * entity passes in its own inventory and four synced properties, while the client-side constructor
 * builds empty ones of the same sizes. Shift-click routing depends on these slot ranges. The
 * progress getters turn the synced cook and fuel counters into bar lengths for the screen.
 */
package syvotra.screen;

import syvotra.block.entity.NetherrackFurnaceBlockEntity;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1719;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2609;
import net.minecraft.class_3913;
import net.minecraft.class_3919;
import net.minecraft.class_3956;
import net.minecraft.class_9696;

public class NetherrackFurnaceScreenHandler extends class_1703 {
    private final class_1263 inventory;
    private final class_3913 propertyDelegate;

    public NetherrackFurnaceScreenHandler(int syncId, class_1661 playerInventory) {
        // Client-side path: an empty 3-slot inventory and 4 properties, filled in by syncing from
        // the server.
        this(syncId, playerInventory, new class_1277(3), new class_3919(4));
    }

    public NetherrackFurnaceScreenHandler(int syncId, class_1661 playerInventory,
                                           class_1263 inventory, class_3913 propertyDelegate) {
        super(SyvotraScreenHandlers.NETHERRACK_FURNACE, syncId);
        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;

        // These size checks fail if the inventory has fewer than 3 slots or the delegate fewer
        // than 4 values, which keeps the fixed indices below in range.
        method_17359(inventory, 3);
        method_17361(propertyDelegate, 4);

        inventory.method_5435(playerInventory.field_7546);

        // Input slot
        this.method_7621(new class_1735(inventory, 0, 56, 17));

        // Fuel slot
        this.method_7621(new FuelSlot(inventory, 1, 56, 53));

        // Output slot
        this.method_7621(new class_1719(playerInventory.field_7546, inventory, 2, 116, 35));

        // Player inventory
        for (int i = 0; i < 3; ++i) {
            for (int j = 0; j < 9; ++j) {
                // Player indices 9–35 form the main grid, and row i, column j maps to j + i*9 + 9;
                // for example, row 1 column 2 is index 20, drawn at x 44, y 102.
                this.method_7621(new class_1735(playerInventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
            }
        }

        // Player hotbar
        for (int i = 0; i < 9; ++i) {
            // Player indices 0–8 are the hotbar, drawn in one row at y 142, and they become
            // handler slots 30–38.
            this.method_7621(new class_1735(playerInventory, i, 8 + i * 18, 142));
        }

        // Registers the four values for syncing so the getters below see server values on the
        // client.
        this.method_17360(propertyDelegate);
    }

    /**
     * Moves the clicked slot's stack into its target range on shift-click. It returns a copy of
     * the stack as it was, or the empty stack when nothing moved, which stops repeated moves.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        class_1799 originalStack = class_1799.field_8037;
        class_1735 sourceSlot = this.field_7761.get(slot);
        if (sourceSlot != null && sourceSlot.method_7681()) {
            class_1799 sourceStack = sourceSlot.method_7677();
            originalStack = sourceStack.method_7972();
            if (slot == 2) {
                // Output goes to slots 3–38, filling from the end so the hotbar is tried first.
                if (!this.method_7616(sourceStack, 3, 39, true)) {
                    return class_1799.field_8037;
                }
                sourceSlot.method_7670(sourceStack, originalStack);
            } else if (slot != 1 && slot != 0) {
                // From player slots, smeltable items go only to the input slot, and items that are
                // also fuel reach the fuel slot only if not smeltable. A full target ends the move
                // without trying elsewhere.
                if (this.isSmeltable(sourceStack)) {
                    if (!this.method_7616(sourceStack, 0, 1, false)) {
                        return class_1799.field_8037;
                    }
                } else if (this.isFuel(sourceStack)) {
                    if (!this.method_7616(sourceStack, 1, 2, false)) {
                        return class_1799.field_8037;
                    }
                } else if (slot >= 3 && slot < 30) {
                    if (!this.method_7616(sourceStack, 30, 39, false)) {
                        return class_1799.field_8037;
                    }
                } else if (slot >= 30 && slot < 39) {
                    if (!this.method_7616(sourceStack, 3, 30, false)) {
                        return class_1799.field_8037;
                    }
                }
            } else if (!this.method_7616(sourceStack, 3, 39, false)) {
                return class_1799.field_8037;
            }

            if (sourceStack.method_7960()) {
                sourceSlot.method_53512(class_1799.field_8037);
            } else {
                sourceSlot.method_7668();
            }

            // An unchanged count means nothing could move.
            if (sourceStack.method_7947() == originalStack.method_7947()) {
                return class_1799.field_8037;
            }

            sourceSlot.method_7667(player, sourceStack);
        }

        return originalStack;
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    /**
     * Only the real furnace block entity can answer this, through its world's smelting recipe
     * lookup; with any other inventory the result is false.
     */
    protected boolean isSmeltable(class_1799 itemStack) {
        if (this.inventory instanceof NetherrackFurnaceBlockEntity furnace) {
            return furnace.method_10997().method_8433()
                    .method_8132(class_3956.field_17546, new class_9696(itemStack),
                            furnace.method_10997()).isPresent();
        }
        return false;
    }

    protected boolean isFuel(class_1799 itemStack) {
        return class_2609.method_11196().containsKey(itemStack.method_7909());
    }

    public int getCookProgress() {
        // Index 0 holds elapsed cook time and index 1 the total, giving a 0–24 bar; for example,
        // 100 of 200 ticks gives 100*24/200 = 12.
        int cookTimeTotal = this.propertyDelegate.method_17390(1);
        int cookTime = this.propertyDelegate.method_17390(0);
        return cookTimeTotal != 0 && cookTime != 0 ? cookTime * 24 / cookTimeTotal : 0;
    }

    public int getFuelProgress() {
        int fuelTimeTotal = this.propertyDelegate.method_17390(3);
        // Index 3 is the current fuel's total burn time, and 0 falls back to 200 so the division
        // below never divides by zero.
        if (fuelTimeTotal == 0) {
            fuelTimeTotal = 200;
        }
        // Remaining burn time (index 2) scaled to 0–13; for example, 150 left of 300 gives 6.
        return this.propertyDelegate.method_17390(2) * 13 / fuelTimeTotal;
    }

    public boolean isBurning() {
        return this.propertyDelegate.method_17390(2) > 0;
    }

    public boolean isBoosted() {
        // A total burn time over 200 ticks counts as boosted.
        return this.propertyDelegate.method_17390(3) > 200;
    }

    /**
     * Uses the same 0–13 scale as getFuelProgress; for example, 400 left of 800 gives 6.
     */
    public int getBoostedFuelProgress() {
        int fuelTimeTotal = this.propertyDelegate.method_17390(3);
        if (fuelTimeTotal == 0) {
            fuelTimeTotal = 200;
        }
        return this.propertyDelegate.method_17390(2) * 13 / fuelTimeTotal;
    }

    // Custom fuel slot that only accepts fuel items
    static class FuelSlot extends class_1735 {
        public FuelSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        /**
         * Accepts only items with an entry in the furnace fuel-time map, for both manual placement
         * and shift-click insertion.
         */
        @Override
        public boolean method_7680(class_1799 stack) {
            return class_2609.method_11196().containsKey(stack.method_7909());
        }
    }
}
