// Stand-in for Minecraft's StringVisitable (class_5348), enough for this mod to run.
package net.minecraft;

public interface class_5348 {
    String getString();
}
