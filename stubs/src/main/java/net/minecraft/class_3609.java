// Stand-in for Minecraft's FlowableFluid (class_3609): a still fluid and its flowing form.
package net.minecraft;

public class class_3609 extends class_3611 {
    private final boolean still;
    private class_3609 other;

    private class_3609(int tickRate, boolean still) {
        super(tickRate);
        this.still = still;
    }

    /** The still fluid and its flowing counterpart. */
    static class_3609[] pair(int tickRate) {
        class_3609 still = new class_3609(tickRate, true);
        class_3609 flowing = new class_3609(tickRate, false);
        still.other = flowing;
        flowing.other = still;
        return new class_3609[] {still, flowing};
    }

    public class_3610 method_15729(boolean falling) {
        // The falling flag is ignored here; Minecraft records it in the state's FALLING property.
        return new class_3610(still ? this : other, 8, true);
    }

    public class_3610 method_15728(int level, boolean falling) {
        return new class_3610(still ? other : this, level, false);
    }

    @Override
    public class_3610 method_15785() {
        return still ? method_15729(false) : method_15728(8, false);
    }
}
