// Stand-in for Minecraft's FluidState (class_3610), enough for this mod to run.
package net.minecraft;

public record class_3610(class_3611 fluid, int level, boolean still) {
    public class_3611 method_15772() {
        return fluid;
    }

    public int method_15761() {
        return level;
    }

    public boolean method_15771() {
        return still;
    }

    public boolean method_15767(class_6862<class_3611> tag) {
        return tag.contains(fluid);
    }

    public boolean isEmpty() {
        return fluid == class_3612.field_15906;
    }
}
