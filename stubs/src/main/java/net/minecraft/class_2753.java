// Stand-in for Minecraft's DirectionProperty (class_2753), enough for this mod to run.
package net.minecraft;

import java.util.List;

public final class class_2753 extends class_2769<class_2350> {
    private class_2753(String name, List<class_2350> values) {
        super(name, values);
    }

    public static class_2753 of(String name, class_2350... values) {
        return new class_2753(name, List.of(values));
    }
}
