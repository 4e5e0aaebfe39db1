// Stand-in for Minecraft's AbstractFurnaceBlockEntity (class_2609): the vanilla fuel times.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2609 {
    private class_2609() {
    }

    public static Map<class_1792, Integer> method_11196() {
        // Only four fuels, unlike the game's much longer table.
        Map<class_1792, Integer> fuel = new LinkedHashMap<>();
        fuel.put(class_1802.LAVA_BUCKET, 20000);
        fuel.put(class_1802.field_8797, 16000);
        fuel.put(class_1802.field_8713, 1600);
        fuel.put(class_1802.STICK, 100);
        return fuel;
    }
}
