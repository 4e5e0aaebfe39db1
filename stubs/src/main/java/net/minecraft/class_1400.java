// Stand-in for Minecraft's ActiveTargetGoal (class_1400): targets the nearest entity of a class that its predicate accepts.
package net.minecraft;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;

public class class_1400<T extends class_1309> extends class_1405 {
    private final Class<T> targetClass;
    private final int reciprocalChance;
    private final class_4051 targetPredicate;
    private class_1309 targetEntity;

    public class_1400(class_1308 mob, Class<T> targetClass, int reciprocalChance, boolean checkVisibility, boolean checkCanNavigate, Predicate<class_1309> predicate) {
        super(mob, checkVisibility, checkCanNavigate);
        this.targetClass = targetClass;
        this.reciprocalChance = reciprocalChance;
        this.targetPredicate = class_4051.method_36625().method_18418(mob.getAttributeValue(class_5134.FOLLOW_RANGE)).setPredicate(predicate);
        method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (reciprocalChance > 0 && mob.field_5974.method_43048(reciprocalChance) != 0) {
            return false;
        }
        double range = mob.getAttributeValue(class_5134.FOLLOW_RANGE);
        targetEntity = mob.method_37908().method_18466(targetClass, targetPredicate, mob, mob.method_5829().method_1009(range, 4.0, range))
                .stream().min(Comparator.comparingDouble(mob::method_5858)).orElse(null);
        return targetEntity != null;
    }

    @Override
    public void method_6269() {
        // Only the target is set here; Minecraft's start also resets the visibility and navigation
        // counters kept by the target-tracking goal.
        mob.method_5980(targetEntity);
    }
}
