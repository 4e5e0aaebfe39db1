// Stand-in for Minecraft's GoalSelector (class_1355): records the goals a mob was given, by priority.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1355 {
    private final List<Entry> goals = new ArrayList<>();

    public record Entry(int priority, class_1352 goal) {
    }

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new Entry(priority, goal));
    }

    public List<Entry> getGoals() {
        return List.copyOf(goals);
    }
}
