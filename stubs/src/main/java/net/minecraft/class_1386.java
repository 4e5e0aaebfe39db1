// Stand-in for Minecraft's SitGoal (class_1386): recorded on its mob; the AI is not run here.
package net.minecraft;

public class class_1386 extends class_1352 {
    public class_1386(class_1321 tameable) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
