// Stand-in for Minecraft's Clearable (class_3829), enough for this mod to run.
package net.minecraft;

public interface class_3829 {
    void method_5448();
}
