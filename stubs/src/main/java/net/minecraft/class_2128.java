// Stand-in for Minecraft's SummonedEntityCriterion (class_2128): records each trigger.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2128 {
    public final List<Trigger> triggers = new ArrayList<>();

    public record Trigger(class_3222 player, class_1297 entity) {
    }

    /**
     * Only records the call. No advancement progress is granted, unlike the game.
     */
    public void method_9124(class_3222 player, class_1297 entity) {
        triggers.add(new Trigger(player, entity));
    }
}
