// Stand-in for Minecraft's EntityAttributes (class_5134), enough for this mod to run.
package net.minecraft;

public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = of("generic.max_health", 20.0, 1.0, 1024.0);
    public static final class_6880<class_1320> field_23718 = of("generic.knockback_resistance", 0.0, 0.0, 1.0);
    public static final class_6880<class_1320> field_23719 = of("generic.movement_speed", 0.7, 0.0, 1024.0);
    public static final class_6880<class_1320> field_23721 = of("generic.attack_damage", 2.0, 0.0, 2048.0);
    public static final class_6880<class_1320> field_23724 = of("generic.armor", 0.0, 0.0, 30.0);
    public static final class_6880<class_1320> FOLLOW_RANGE = of("generic.follow_range", 32.0, 0.0, 2048.0);

    private class_5134() {
    }

    /**
     * Each attribute is wrapped with class_6880.of, so its getKey is empty, unlike the game's
     * attributes, which are registered references with a registry key.
     */
    private static class_6880<class_1320> of(String name, double fallback, double min, double max) {
        return class_6880.of(new class_1320("attribute.name." + name, fallback, min, max));
    }
}
