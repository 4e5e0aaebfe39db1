// Stand-in for Minecraft's AttributeModifiersComponent (class_9285): the attribute bonuses an item gives when held.
package net.minecraft;

import java.util.Map;

public record class_9285(Map<class_6880<class_1320>, Double> modifiers) {
}
