// Stand-in for Minecraft's AttackWithOwnerGoal (class_1406): recorded on its mob; the AI is not run here.
package net.minecraft;

public class class_1406 extends class_1352 {
    public class_1406(class_1321 tameable) {
    }

    @Override
    public boolean method_6264() {
        return false;
    }
}
