// Stand-in for Minecraft's DamageSource (class_1282): what dealt the damage and who is to blame.
package net.minecraft;

public class class_1282 {
    private final class_1297 source;
    private final class_1297 attacker;

    /**
     * Has no damage type, unlike Minecraft's DamageSource, only source and attacker entities.
     */
    public class_1282(class_1297 source, class_1297 attacker) {
        this.source = source;
        this.attacker = attacker;
    }

    public static class_1282 generic() {
        return new class_1282(null, null);
    }

    public static class_1282 mobAttack(class_1309 attacker) {
        return new class_1282(attacker, attacker);
    }

    public static class_1282 playerAttack(class_1657 attacker) {
        return new class_1282(attacker, attacker);
    }

    public class_1297 method_5526() {
        return source;
    }

    public class_1297 method_5529() {
        return attacker;
    }
}
