// Stand-in for Minecraft's FeatureSet (class_7699): the feature flags a thing needs.
package net.minecraft;

public record class_7699(String name) {
}
