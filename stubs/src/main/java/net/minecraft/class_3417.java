// Stand-in for Minecraft's SoundEvents (class_3417): the sound events the mod names (only their identity matters).
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_14559 = of("14559");
    public static final class_3414 field_14619 = of("14619");
    public static final class_3414 field_14722 = of("14722");
    public static final class_3414 field_14856 = of("14856");
    public static final class_6880<class_3414> field_14862 = class_6880.of(of("14862"));
    public static final class_3414 field_15102 = of("15102");
    public static final class_3414 field_15183 = of("15183");
    public static final class_3414 field_38366 = of("38366");
    public static final class_3414 field_38370 = of("38370");

    private class_3417() {
    }

    private static class_3414 of(String name) {
        // Each id is built from the field number rather than the game's sound name.
        return new class_3414(class_2960.method_60656("sound_" + name));
    }
}
