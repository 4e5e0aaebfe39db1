// Stand-in for Minecraft's MobEntity (class_1308): goals (recorded, not run), a target, and melee attacks.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201 = new class_1355();
    protected final class_1355 field_6185 = new class_1355();
    protected final class_1408 field_6189 = new class_1408();
    protected int field_6194;
    private class_1309 target;
    private boolean attacking;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        if (world != null && !world.field_9236) {
            method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        return createLivingAttributes().method_26868(class_5134.FOLLOW_RANGE, 16.0);
    }

    protected void method_5959() {
    }

    public class_1355 getGoalSelector() {
        return field_6201;
    }

    public class_1355 getTargetSelector() {
        return field_6185;
    }

    public class_1408 getNavigation() {
        return field_6189;
    }

    public int getXpToDrop() {
        return field_6194;
    }

    public class_1309 getTarget() {
        return target;
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    /**
     * Nothing here ever sets the flag, so this is always false; Minecraft's setAttacking changes
     * it.
     */
    public boolean method_6510() {
        return attacking;
    }

    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) {
        return entityData;
    }

    @Override
    public class_1269 interact(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** Hits the target for this mob's ATTACK_DAMAGE. */
    @Override
    public boolean method_6121(class_1297 target) {
        // Only the damage is dealt here; Minecraft's tryAttack also applies knockback and
        // enchantment effects.
        return target.method_5643(class_1282.mobAttack(this), (float) getAttributeValue(class_5134.field_23721));
    }

    protected class_3414 method_5994() {
        return null;
    }
}
