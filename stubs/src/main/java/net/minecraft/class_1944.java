// Stand-in for Minecraft's LightType (class_1944), enough for this mod to run.
package net.minecraft;

public enum class_1944 {
    SKY,
    field_9282 // BLOCK
}
