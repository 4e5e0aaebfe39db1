// Stand-in for Minecraft's GameEvent (class_5712), enough for this mod to run.
package net.minecraft;

public record class_5712(String name) {
    public static final class_6880<class_5712> field_28730 = class_6880.of(new class_5712("shear"));
}
