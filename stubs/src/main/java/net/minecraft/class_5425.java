// Stand-in for Minecraft's ServerWorldAccess (class_5425), enough for this mod to run.
package net.minecraft;

public interface class_5425 extends class_1936 {
    class_3218 toServerWorld();
}
