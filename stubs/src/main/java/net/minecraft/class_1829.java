// Stand-in for Minecraft's SwordItem (class_1829), enough for this mod to run.
package net.minecraft;

import java.util.Map;

public class class_1829 extends class_1831 {
    public class_1829(class_1832 material, class_1792.class_1793 settings) {
        super(material, settings);
    }

    public static class_9285 method_57394(class_1832 material, int baseAttackDamage, float attackSpeed) {
        return new class_9285(Map.of(class_5134.field_23721, (double) (baseAttackDamage + material.method_8028()), class_1766.ATTACK_SPEED, (double) attackSpeed));
    }
}
