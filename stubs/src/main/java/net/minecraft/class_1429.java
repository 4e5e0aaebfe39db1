// Stand-in for Minecraft's AnimalEntity (class_1429), enough for this mod to run.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public abstract boolean method_6481(class_1799 stack);

    @Override
    protected void method_6074(class_1282 source, float amount) {
        super.method_6074(source, amount);
    }
}
