// Stand-in for Minecraft's TargetPredicate (class_4051): whether one entity may target another.
package net.minecraft;

import java.util.function.Predicate;

public class class_4051 {
    private final boolean attackable;
    private double baseMaxDistance = -1.0;
    private Predicate<class_1309> predicate;

    private class_4051(boolean attackable) {
        this.attackable = attackable;
    }

    public static class_4051 method_36625() {
        return new class_4051(true);
    }

    public class_4051 method_18418(double distance) {
        this.baseMaxDistance = distance;
        return this;
    }

    public class_4051 setPredicate(Predicate<class_1309> predicate) {
        this.predicate = predicate;
        return this;
    }

    /** Alive, not the tester itself, within range, and for an attackable search not a creative or spectating player. */
    public boolean test(class_1309 tester, class_1309 target) {
        if (tester == target || !target.method_5805() || target.method_7325()) {
            return false;
        }
        if (attackable && target instanceof class_1657 player && player.method_7337()) {
            return false;
        }
        if (predicate != null && !predicate.test(target)) {
            return false;
        }
        // Unlike Minecraft, there is no line-of-sight check and no visibility-scaled range.
        return tester == null || baseMaxDistance < 0 || tester.method_5858(target) <= baseMaxDistance * baseMaxDistance;
    }
}
