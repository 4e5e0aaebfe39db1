// Stand-in for Minecraft's LivingEntity (class_1309): attributes, health, damage and death, and what it holds.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1320>, class_1324> attributes = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    public final Map<Object, Integer> statusEffects = new HashMap<>();
    private float health;
    private boolean dead;
    protected boolean field_6282;
    public float limbAngle;
    public float limbDistance;
    public float headYaw;
    public float bodyYaw;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5135.get(type).getBaseValues().forEach((attribute, base) -> attributes.put(attribute, new class_1324(attribute, base)));
        this.health = method_6063();
    }

    public static class_5132.class_5133 createLivingAttributes() {
        return new class_5132.class_5133().add(class_5134.field_23716).add(class_5134.field_23718).add(class_5134.field_23719).add(class_5134.field_23724);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
    }

    public class_1324 method_5996(class_6880<class_1320> attribute) {
        return attributes.get(attribute);
    }

    public double getAttributeValue(class_6880<class_1320> attribute) {
        class_1324 instance = attributes.get(attribute);
        if (instance == null) {
            throw new IllegalArgumentException("Can't find attribute " + attribute.value().translationKey());
        }
        return instance.getValue();
    }

    public float method_6032() {
        return health;
    }

    public void method_6033(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) getAttributeValue(class_5134.field_23716);
    }

    public void method_6025(float amount) {
        if (health > 0.0F) {
            method_6033(health + amount);
        }
    }

    public boolean isDead() {
        return health <= 0.0F;
    }

    /** Damage on the server: applyDamage, then death when the health runs out. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_37908().field_9236 || isDead() || isRemoved()) {
            return false;
        }
        // Health drops by the full amount; this stub has none of Minecraft's armor, absorption or
        // invulnerability-time handling.
        method_6074(source, amount);
        if (isDead()) {
            method_6078(source);
        }
        return true;
    }

    protected void method_6074(class_1282 source, float amount) {
        method_6033(health - amount);
    }

    /** Drops what it holds (on the server) and leaves the world. */
    public void method_6078(class_1282 source) {
        if (dead) {
            return;
        }
        dead = true;
        if (!method_37908().field_9236) {
            method_16078();
            method_37908().method_8421(this, (byte) 3);
        }
        // The entity leaves the world at once here, while Minecraft keeps it for a death animation
        // and removes it later.
        method_31472();
    }

    protected void method_16078() {
        // Every non-empty hand stack is dropped and its slot emptied, while Minecraft's
        // LivingEntity drops nothing in this method.
        for (class_1304 slot : class_1304.values()) {
            class_1799 stack = getEquippedStack(slot);
            if (!stack.method_7960()) {
                method_5775(stack);
                equipStack(slot, class_1799.field_8037);
            }
        }
    }

    protected boolean method_27071() {
        return !method_6109();
    }

    public boolean method_6121(class_1297 target) {
        return false;
    }

    public class_1799 getEquippedStack(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public void equipStack(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public static class_1304 method_56079(class_1268 hand) {
        return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171;
    }

    public class_1799 method_5998(class_1268 hand) {
        return getEquippedStack(method_56079(hand));
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        equipStack(method_56079(hand), stack);
    }

    public class_1799 method_6047() {
        return method_5998(class_1268.field_5808);
    }

    public boolean method_6012() {
        boolean had = !statusEffects.isEmpty();
        statusEffects.clear();
        return had;
    }

    public boolean method_6109() {
        return false;
    }

    protected class_3414 method_6002() {
        return null;
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.putFloat("Health", health);
        class_2487 bases = new class_2487();
        attributes.values().forEach(a -> bases.putDouble(a.getAttribute().value().translationKey(), a.getBaseValue()));
        nbt.method_10566("Attributes", bases);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        class_2487 bases = nbt.method_10562("Attributes");
        attributes.values().forEach(a -> {
            String key = a.getAttribute().value().translationKey();
            if (bases.method_10545(key)) {
                a.method_6192(bases.getDouble(key));
            }
        });
        if (nbt.method_10545("Health")) {
            method_6033(nbt.getFloat("Health"));
        }
    }
}
