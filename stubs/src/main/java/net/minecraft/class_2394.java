// Stand-in for Minecraft's ParticleEffect (class_2394), enough for this mod to run.
package net.minecraft;

/**
 * This declares no getType, unlike Minecraft's particle effect.
 */
public interface class_2394 {
}
