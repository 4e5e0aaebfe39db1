/*
 * Holds copper tools, copper armor and copper and netherite horse armor as static fields. Each one
 * is created and registered in class_7923.field_41178 while the class initializes, in field order.
 * All five tools share SyvotraMaterial.INSTANCE and the copper armor draws on
 * SyvotraArmorMaterials, so changing either one changes every item that uses it. SyvotraItemGroups
 * reads these fields to fill its tabs.
 */
package syvotra.item;

import syvotra.SyvotraArmorMaterials;

import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1829;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4059;
import net.minecraft.class_7923;

/**
 * Registers items under the "minecraft" namespace, so their ids read as minecraft:copper_sword and
 * so on rather than syvotra ids.
 */
public class MinecraftItems {
    /**
     * Calling this loads the class, which runs the static field initializers below and so
     * registers every item; later calls do nothing more, because a class initializes only once.
     */
    public static void initialize() {
    }

    /**
     * The two numbers are 3 and -2.4f here, then 1.0f/-2.8f, 6.0f/-3.1f, 1.5f/-3.0f and
     * -1.0f/-2.0f for the next four tools; the netherrack tools in SyvotraItems use the same
     * pairs, so the two sets differ only in material.
     */
    public static final class_1792 COPPER_SWORD = registerItem("copper_sword", new class_1829(SyvotraMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1829.method_57394(SyvotraMaterial.INSTANCE, 3, -2.4f))));
    public static final class_1792 COPPER_PICKAXE = registerItem("copper_pickaxe", new class_1810(SyvotraMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1810.method_57346(SyvotraMaterial.INSTANCE, 1.0f, -2.8f))));
    public static final class_1792 COPPER_AXE = registerItem("copper_axe", new class_1743(SyvotraMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1743.method_57346(SyvotraMaterial.INSTANCE, 6.0f, -3.1f))));
    public static final class_1792 COPPER_SHOVEL = registerItem("copper_shovel", new class_1821(SyvotraMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1821.method_57346(SyvotraMaterial.INSTANCE, 1.5f, -3.0f))));
    public static final class_1792 COPPER_HOE = registerItem("copper_hoe", new class_1794(SyvotraMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1794.method_57346(SyvotraMaterial.INSTANCE, -1.0f, -2.0f))));
    /**
     * Both horse armors set method_7889(1), so each stack holds one item; only the netherite one
     * also calls method_24359 on its settings.
     */
    public static final class_1792 COPPER_HORSE_ARMOR = registerItem("copper_horse_armor", new class_4059(SyvotraArmorMaterials.COPPER, class_4059.class_9076.field_47825, false, new class_1792.class_1793().method_7889(1)));
    /**
     * Takes class_1740.field_21977 as its material rather than a SyvotraArmorMaterials entry.
     */
    public static final class_1792 NETHERITE_HORSE_ARMOR = registerItem("netherite_horse_armor", new class_4059(class_1740.field_21977, class_4059.class_9076.field_47825, false, new class_1792.class_1793().method_24359().method_7889(1)));
    /**
     * Each piece's durability comes from its own type's method_56690 applied to
     * COPPER_DURABILITY_MULTIPLIER, so that one constant scales all four pieces.
     */
    public static final class_1792 COPPER_HELMET = registerItem("copper_helmet", new class_1738(SyvotraArmorMaterials.COPPER, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(SyvotraArmorMaterials.COPPER_DURABILITY_MULTIPLIER))));
    public static final class_1792 COPPER_CHESTPLATE = registerItem("copper_chestplate", new class_1738(SyvotraArmorMaterials.COPPER, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(SyvotraArmorMaterials.COPPER_DURABILITY_MULTIPLIER))));
    public static final class_1792 COPPER_LEGGINGS = registerItem("copper_leggings", new class_1738(SyvotraArmorMaterials.COPPER, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(SyvotraArmorMaterials.COPPER_DURABILITY_MULTIPLIER))));
    public static final class_1792 COPPER_BOOTS = registerItem("copper_boots", new class_1738(SyvotraArmorMaterials.COPPER, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(SyvotraArmorMaterials.COPPER_DURABILITY_MULTIPLIER))));

    /**
     * Same helper as in SyvotraItems except for the namespace; using the wrong one changes the
     * item id.
     */
    public static class_1792 registerItem(String id, class_1792 item) {
        // Builds the id from the fixed namespace and the given path, so copper_sword becomes
        // minecraft:copper_sword.
        class_2960 itemID = class_2960.method_60655("minecraft", id);
        // method_10230 returns the item it registered, which lets each field be initialized
        // straight from this call.
        return class_2378.method_10230(class_7923.field_41178, itemID, item);
    }
}
