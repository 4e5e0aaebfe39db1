/*
 * Runs a three-slot furnace whose server-side tick burns fuel, cooks one input item at a time and
 * switches the block's BOOSTED and LIT properties. Fuel values are added onto the burn time still
 * left, and while more than 200 ticks remain the block is boosted and cooking advances two per
 * tick instead of one. When nothing burns but the input is craftable, the tick grants 200 ticks of
 * burn without taking any fuel. The four counters are saved, sent in the initial client data, and
 * shared through propertyDelegate with the screen handler built by createMenu, while side-based
 * access reaches one slot per face.
 */
package syvotra.block.entity;

import syvotra.block.SyvotraBlockEntities;
import syvotra.block.NetherrackFurnaceBlock;
import syvotra.screen.NetherrackFurnaceScreenHandler;

import net.minecraft.class_1262;
import net.minecraft.class_1278;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1863;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2609;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_3956;
import net.minecraft.class_7225;
import net.minecraft.class_9696;

import org.jetbrains.annotations.Nullable;

public class NetherrackFurnaceBlockEntity extends class_2586 implements class_1278, class_3908 {
    private static final int[] TOP_SLOTS = new int[]{0};        // Input slot
    private static final int[] BOTTOM_SLOTS = new int[]{2};     // Output slot
    private static final int[] SIDE_SLOTS = new int[]{1};       // Fuel slot
    private static final int INPUT_SLOT = 0;
    private static final int FUEL_SLOT = 1;
    private static final int OUTPUT_SLOT = 2;
    // Fuel above BASE_BURN_TIME ticks makes the furnace boosted (blue flames)
    private static final int BASE_BURN_TIME = 200; // 10 seconds
    private static final int COOK_TIME = 200; // 10 seconds
    private static final int BOOST_SPEED_MULTIPLIER = 2; // Normal speed = 1, Boosted speed = 2
    /**
     * Three slots indexed by INPUT_SLOT, FUEL_SLOT and OUTPUT_SLOT; unused slots hold the shared
     * empty stack rather than null.
     */
    private class_2371<class_1799> inventory = class_2371.method_10213(3, class_1799.field_8037);
    /**
     * cookTime counts up toward cookTimeTotal, while fuelTime counts down each tick and
     * fuelTimeTotal keeps the value fuelTime had right after the last refuel or free grant.
     */
    private int cookTime;
    private int cookTimeTotal;
    private int fuelTime;
    private int fuelTimeTotal;
    /**
     * Exposes the counters by index 0 to 3 (cook time, cook total, fuel time, fuel total); unknown
     * indices read as 0 and writes to them are ignored.
     */
    protected final class_3913 propertyDelegate = new class_3913() {
        @Override
        public int method_17390(int index) {
            return switch (index) {
                case 0 -> cookTime;
                case 1 -> cookTimeTotal;
                case 2 -> fuelTime;
                case 3 -> fuelTimeTotal;
                default -> 0;
            };
        }

        @Override
        public void method_17391(int index, int value) {
            switch (index) {
                case 0 -> cookTime = value;
                case 1 -> cookTimeTotal = value;
                case 2 -> fuelTime = value;
                case 3 -> fuelTimeTotal = value;
            }
        }

        @Override
        public int method_17389() {
            // Must stay equal to the number of indices the getter and setter handle.
            return 4;
        }
    };

    public NetherrackFurnaceBlockEntity(class_2338 pos, class_2680 state) {
        super(SyvotraBlockEntities.NETHERRACK_FURNACE, pos, state);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // The inventory is recreated at full size before reading, so slots absent from the saved
        // data end up empty instead of keeping old stacks.
        this.inventory = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
        class_1262.method_5429(nbt, this.inventory, registryLookup);
        this.cookTime = nbt.method_10568("CookTime");
        // A cookTimeTotal of 0 is repaired by the tick, which sets it to the cook time before
        // cooking.
        this.cookTimeTotal = nbt.method_10568("CookTimeTotal");
        this.fuelTime = nbt.method_10568("FuelTime");
        this.fuelTimeTotal = nbt.method_10568("FuelTimeTotal");
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // Each counter is written as a short, so it round-trips only while it stays in the short
        // range; burn time after a refuel is at most 200 plus one fuel value.
        nbt.method_10575("CookTime", (short) this.cookTime);
        nbt.method_10575("CookTimeTotal", (short) this.cookTimeTotal);
        nbt.method_10575("FuelTime", (short) this.fuelTime);
        nbt.method_10575("FuelTimeTotal", (short) this.fuelTimeTotal);
        class_1262.method_5426(nbt, this.inventory, registryLookup);
    }

    @Override
    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        class_2487 nbt = super.method_16887(registryLookup);
        // Puts the full saved state, inventory included, into the initial data so a newly loaded
        // client starts with the counters and stacks.
        this.method_11007(nbt, registryLookup);
        return nbt;
    }

    public static void tick(class_1937 world, class_2338 pos, class_2680 state, NetherrackFurnaceBlockEntity blockEntity) {
        // Taken before the decrement so the LIT check at the end compares against the burning
        // state the tick began with.
        boolean wasBurning = blockEntity.isBurning();
        boolean dirty = false;

        // The countdown sits outside the side check below, so it happens wherever tick is called.
        if (blockEntity.isBurning()) {
            --blockEntity.fuelTime;
        }

        if (!world.field_9236) {
            class_1799 inputStack = blockEntity.inventory.get(INPUT_SLOT);
            class_1799 fuelStack = blockEntity.inventory.get(FUEL_SLOT);
            boolean hasInput = !inputStack.method_7960();
            boolean hasFuel = !fuelStack.method_7960();
            // Only the fuel slot changes before the cook step, so one recipe lookup serves the tick.
            boolean canCraft = blockEntity.canCraft(world.method_8433());

            // New fuel is taken only while the input can be smelted into the output slot
            if (hasFuel && hasInput && blockEntity.fuelTime <= BASE_BURN_TIME && canCraft) {
                // Refuelling is allowed while up to BASE_BURN_TIME ticks remain, not only at zero,
                // so burn time piles up: with 150 ticks left, a fuel worth 1600 raises fuelTime to
                // 1750 and the furnace turns boosted.
                int fuelValue = blockEntity.getFuelTime(fuelStack);
                // Items missing from the fuel map give 0 and stay in the slot untouched.
                if (fuelValue > 0) {
                    class_1792 fuelItem = fuelStack.method_7909();
                    // The item is read before shrinking so its remainder can still be looked up
                    // once the slot's stack is used up.
                    fuelStack.method_7934(1);

                    if (fuelStack.method_7960()) {
                        class_1792 remainder = fuelItem.method_7858();
                        // A remainder item replaces the emptied stack; with none, the slot gets
                        // the empty stack.
                        blockEntity.inventory.set(FUEL_SLOT, remainder == null ? class_1799.field_8037 : new class_1799(remainder));
                    }

                    // Always add fuel value to existing
                    blockEntity.fuelTime += fuelValue;

                    // Update fuelTimeTotal to reflect the new total burn time
                    blockEntity.fuelTimeTotal = blockEntity.fuelTime;

                    dirty = true;
                }
            }

            // Update boosted state based on fuel time remaining
            // Boosted (blue flames) only appears when there's more than 200 ticks of fuel left
            boolean shouldBeBoosted = blockEntity.fuelTime > BASE_BURN_TIME;
            boolean currentlyBoosted = state.method_11654(NetherrackFurnaceBlock.BOOSTED);
            if (shouldBeBoosted != currentlyBoosted) {
                // state is reassigned so the later LIT update is built on the new BOOSTED value
                // instead of writing the old one back.
                state = state.method_11657(NetherrackFurnaceBlock.BOOSTED, shouldBeBoosted);
                world.method_8652(pos, state, 3);
            }

            // The free grant equals BASE_BURN_TIME, which is not above it, so this burn never
            // makes the furnace boosted.
            if (!blockEntity.isBurning() && canCraft) {
                blockEntity.fuelTime = BASE_BURN_TIME;
                blockEntity.fuelTimeTotal = BASE_BURN_TIME;
                dirty = true;
            }

            if (blockEntity.isBurning() && canCraft) {
                // Initialize cookTimeTotal if not set
                if (blockEntity.cookTimeTotal == 0) {
                    blockEntity.cookTimeTotal = blockEntity.getCookTime(world);
                }

                // Reads the BOOSTED value set earlier this tick, so a refuel speeds cooking at
                // once: adding 2 per tick finishes a 200-tick item in 100 ticks.
                boolean isBoosted = state.method_11654(NetherrackFurnaceBlock.BOOSTED);
                blockEntity.cookTime += isBoosted ? BOOST_SPEED_MULTIPLIER : 1;

                // Progress past the total is discarded by resetting to 0 rather than carried over.
                if (blockEntity.cookTime >= blockEntity.cookTimeTotal) {
                    blockEntity.cookTime = 0;
                    blockEntity.cookTimeTotal = blockEntity.getCookTime(world);
                    // craft repeats the lookup and the canCraft check, so the output is written
                    // only when the result still fits.
                    blockEntity.craft(world.method_8433());
                    dirty = true;
                }
            } else {
                // Without burn time or a craftable input, progress is dropped rather than paused.
                blockEntity.cookTime = 0;
            }

            // LIT only changes when burning starts or stops compared with the start of the tick.
            boolean shouldBeLit = blockEntity.isBurning();
            if (wasBurning != shouldBeLit) {
                dirty = true;
                state = state.method_11657(NetherrackFurnaceBlock.LIT, shouldBeLit);
                world.method_8652(pos, state, 3);
            }
        }

        // dirty covers refuels, free grants, finished items and LIT changes; the bare per-tick
        // countdown alone does not trigger this call.
        if (dirty) {
            method_31663(world, pos, state);
        }
    }

    private boolean isBurning() {
        return this.fuelTime > 0;
    }

    /**
     * True only when the input has a recipe with a non-empty result and the output slot is empty
     * or holds a matching stack with room: 63 items plus a result of 1 against a limit of 64
     * passes.
     */
    private boolean canCraft(class_1863 recipeManager) {
        class_1799 inputStack = this.inventory.get(INPUT_SLOT);

        if (inputStack.method_7960()) {
            return false;
        }

        var recipe = recipeManager
                .method_8132(class_3956.field_17546, new class_9696(inputStack), this.field_11863)
                .orElse(null);

        if (recipe == null) {
            return false;
        }

        assert this.field_11863 != null;
        class_1799 result = recipe.comp_1933().method_8110(this.field_11863.method_30349());

        if (result.method_7960()) {
            return false;
        }

        class_1799 outputStack = this.inventory.get(OUTPUT_SLOT);

        if (outputStack.method_7960()) {
            return true;
        }

        if (!class_1799.method_31577(outputStack, result)) {
            return false;
        }

        return outputStack.method_7947() + result.method_7947() <= outputStack.method_7914();
    }

    /**
     * Does nothing unless canCraft holds; otherwise puts a copy of the result into an empty output
     * or grows a matching output by the result count, then removes one input item.
     */
    private void craft(class_1863 recipeManager) {
        class_1799 inputStack = this.inventory.get(INPUT_SLOT);

        var recipe = recipeManager
                .method_8132(class_3956.field_17546, new class_9696(inputStack), this.field_11863)
                .orElse(null);

        if (recipe != null && canCraft(recipeManager)) {
            assert this.field_11863 != null;
            class_1799 result = recipe.comp_1933().method_8110(this.field_11863.method_30349());
            class_1799 outputStack = this.inventory.get(OUTPUT_SLOT);

            if (outputStack.method_7960()) {
                // A copy is stored so later growth of the output stack leaves the recipe's result
                // stack unchanged.
                this.inventory.set(OUTPUT_SLOT, result.method_7972());
            } else if (class_1799.method_31577(outputStack, result)) {
                outputStack.method_7933(result.method_7947());
            }

            inputStack.method_7934(1);
        }
    }

    /**
     * Ignores the world and always returns COOK_TIME.
     */
    private int getCookTime(class_1937 world) {
        return COOK_TIME;
    }

    /**
     * Returns 0 for an empty stack or an item missing from the map, which the tick and the
     * insertion check both treat as not a fuel.
     */
    private int getFuelTime(class_1799 fuel) {
        if (fuel.method_7960()) {
            return 0;
        }

        // Burn times come from the vanilla furnace fuel map
        var fuelMap = class_2609.method_11196();
        return fuelMap.getOrDefault(fuel.method_7909(), 0);
    }

    @Override
    public int[] method_5494(class_2350 side) {
        // One face gets the output slot, one the input slot, and any other side value gets the
        // fuel slot.
        if (side == class_2350.field_11033) {
            return BOTTOM_SLOTS;
        }
        return side == class_2350.field_11036 ? TOP_SLOTS : SIDE_SLOTS;
    }

    @Override
    public boolean method_5492(int slot, class_1799 stack, @Nullable class_2350 dir) {
        // An empty input slot accepts only stacks with a recipe and only once the world is set; a
        // filled input or fuel slot accepts only stacks matching its current one while it is below
        // its limit; the output slot accepts nothing.
        if (slot == INPUT_SLOT) {
            class_1799 currentStack = this.inventory.get(INPUT_SLOT);
            if (currentStack.method_7960()) {
                return this.field_11863 != null && this.field_11863
                        .method_8433()
                        .method_8132(class_3956.field_17546, new class_9696(stack), this.field_11863)
                        .isPresent();
            }
            return class_1799.method_31577(currentStack, stack) && currentStack.method_7947() < currentStack.method_7914();
        } else if (slot == FUEL_SLOT) {
            class_1799 currentStack = this.inventory.get(FUEL_SLOT);
            if (currentStack.method_7960()) {
                // Allow any item with fuel duration
                return getFuelTime(stack) > 0;
            }
            return class_1799.method_31577(currentStack, stack) && currentStack.method_7947() < currentStack.method_7914();
        }
        return false;
    }

    @Override
    public boolean method_5493(int slot, class_1799 stack, class_2350 dir) {
        // Extraction is allowed from the output slot only, whatever the side.
        return slot == OUTPUT_SLOT;
    }

    @Override
    public int method_5439() {
        return this.inventory.size();
    }

    @Override
    public boolean method_5442() {
        return this.inventory.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.inventory.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return class_1262.method_5430(this.inventory, slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return class_1262.method_5428(this.inventory, slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        // The stack is stored first and then trimmed in place, so the slot never keeps more than
        // the per-slot limit.
        this.inventory.set(slot, stack);
        if (stack.method_7947() > this.method_5444()) {
            stack.method_7939(this.method_5444());
        }
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Measured from the block's center, offset by 0.5 on each axis.
        return player.method_5649(this.field_11867.method_10263() + 0.5, this.field_11867.method_10264() + 0.5, this.field_11867.method_10260() + 0.5) <= 64.0;
    }

    @Override
    public void method_5448() {
        this.inventory.clear();
    }

    @Override
    public class_2561 method_5476() {
        return class_2561.method_43471("container.syvotra.netherrack_furnace");
    }

    @Nullable
    @Override
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // The handler gets this entity as its inventory and the live propertyDelegate, so it reads
        // the current counters rather than copies.
        return new NetherrackFurnaceScreenHandler(syncId, playerInventory, this, this.propertyDelegate);
    }
}
