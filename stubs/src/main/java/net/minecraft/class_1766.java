// Stand-in for Minecraft's MiningToolItem (class_1766), enough for this mod to run.
package net.minecraft;

import java.util.Map;

public class class_1766 extends class_1831 {
    public class_1766(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    /** Attack damage is the base plus the material's bonus; speed as given. */
    public static class_9285 method_57346(class_1832 material, float baseAttackDamage, float attackSpeed) {
        return new class_9285(Map.of(class_5134.field_23721, (double) (baseAttackDamage + material.method_8028()), ATTACK_SPEED, (double) attackSpeed));
    }

    static final class_6880<class_1320> ATTACK_SPEED = class_6880.of(new class_1320("attribute.name.generic.attack_speed", 4.0, 0.0, 1024.0));
}
