// Stand-in for Minecraft's EntityNavigation (class_1408): whether the mob is following a path.
package net.minecraft;

public class class_1408 {
    private boolean moving;

    public void startMoving() {
        moving = true;
    }

    public void method_6340() {
        moving = false;
    }

    public boolean isIdle() {
        return !moving;
    }
}
