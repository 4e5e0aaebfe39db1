// Stand-in for Minecraft's SpawnLocation (class_9168): a kind of place an entity spawns in.
package net.minecraft;

public interface class_9168 {
}
