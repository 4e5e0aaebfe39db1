// Stand-in for Minecraft's ProgressListener (class_3536): told how a save goes; nothing here reports.
package net.minecraft;

public interface class_3536 {
}
