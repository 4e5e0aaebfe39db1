// Stand-in for Minecraft's EntityData (class_1315): data shared by a group spawned together.
package net.minecraft;

public interface class_1315 {
}
