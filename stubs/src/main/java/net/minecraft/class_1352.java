// Stand-in for Minecraft's Goal (class_1352), enough for this mod to run.
package net.minecraft;

import java.util.EnumSet;

public abstract class class_1352 {
    private EnumSet<class_4134> controls = EnumSet.noneOf(class_4134.class);

    public abstract boolean method_6264();

    public void method_6269() {
    }

    public void method_6265(EnumSet<class_4134> controls) {
        this.controls = controls;
    }

    public EnumSet<class_4134> getControls() {
        return controls;
    }

    /** Stand-in for Goal.Control. */
    public enum class_4134 {
        MOVE,
        LOOK,
        JUMP,
        field_18408 // TARGET
    }
}
