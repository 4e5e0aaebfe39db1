// Stand-in for Minecraft's WorldView (class_4538), enough for this mod to run.
package net.minecraft;

public interface class_4538 extends class_1922 {
    boolean method_8608();

    int method_8314(class_1944 type, class_2338 pos);

    default int method_22339(class_2338 pos) {
        return method_8314(class_1944.field_9282, pos);
    }

    class_5455 method_30349();

    int method_31607();
}
