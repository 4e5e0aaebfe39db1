/*
 * Creates each syvotra item as a static field and registers it in class_7923.field_41178 as that
 * field initializes. Several fields read other classes during that step: SyvotraBlocks for the
 * torch blocks, SyvotraEntities for the spawn egg types, NetherrackMaterial for the tools, and
 * CounterItem, RetoorItem and QuillItem for custom items. Those classes must be usable by the time
 * this class loads. SyvotraItemGroups later places the registered items in tabs.
 */
package syvotra.item;

import syvotra.block.SyvotraBlocks;
import syvotra.entity.SyvotraEntities;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1826;
import net.minecraft.class_1827;
import net.minecraft.class_1829;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7923;

/**
 * Registers the mod's items under the "syvotra" namespace. The static fields register when the
 * class loads, so calling the empty initialize is enough to trigger that.
 */
public class SyvotraItems {
    public static void initialize() {
    }

    /**
     * Takes both torch blocks from SyvotraBlocks along with class_2350.field_11033, so
     * SyvotraBlocks must already be initialized when this field runs.
     */
    public static final class_1792 GLOW_TORCH = registerItem("glow_torch", new class_1827(SyvotraBlocks.GLOW_TORCH, SyvotraBlocks.GLOW_WALL_TORCH, new class_1792.class_1793(), class_2350.field_11033));
    /**
     * The food builder gets 8 and 1.12f here, and 5 and 0.6f for BAKED_CARROT.
     */
    public static final class_1792 TOASTED_BREAD = registerItem("toasted_bread", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(8).method_19237(1.12f).method_19242())));
    public static final class_1792 BAKED_CARROT = registerItem("baked_carrot", new class_1792(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(5).method_19237(0.6f).method_19242())));
    /**
     * COUNTER, RETOOR and QUILL each set method_7889(1), so a stack of any of them holds one item.
     */
    public static final class_1792 COUNTER = registerItem("counter", new CounterItem(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 RETOOR = registerItem("retoor", new RetoorItem(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 QUILL = registerItem("quill", new QuillItem(new class_1792.class_1793().method_7889(1)));
    /**
     * The netherrack tools reuse the exact numbers of the copper tools in MinecraftItems, so the
     * two sets differ only in material.
     */
    public static final class_1792 NETHERRACK_SWORD = registerItem("netherrack_sword", new class_1829(NetherrackMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1829.method_57394(NetherrackMaterial.INSTANCE, 3, -2.4f))));
    public static final class_1792 NETHERRACK_PICKAXE = registerItem("netherrack_pickaxe", new class_1810(NetherrackMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1810.method_57346(NetherrackMaterial.INSTANCE, 1.0f, -2.8f))));
    public static final class_1792 NETHERRACK_AXE = registerItem("netherrack_axe", new class_1743(NetherrackMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1743.method_57346(NetherrackMaterial.INSTANCE, 6.0f, -3.1f))));
    public static final class_1792 NETHERRACK_SHOVEL = registerItem("netherrack_shovel", new class_1821(NetherrackMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1821.method_57346(NetherrackMaterial.INSTANCE, 1.5f, -3.0f))));
    public static final class_1792 NETHERRACK_HOE = registerItem("netherrack_hoe", new class_1794(NetherrackMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1794.method_57346(NetherrackMaterial.INSTANCE, -1.0f, -2.0f))));
    /**
     * Both spawn eggs pass 0xffffff for both color arguments and read their entity types from
     * SyvotraEntities, which must already be initialized.
     */
    public static final class_1792 TORETOISE_SPAWN_EGG = registerItem("toretoise_spawn_egg", new class_1826(SyvotraEntities.TORETOISE, 0xffffff, 0xffffff, new class_1792.class_1793()));
    public static final class_1792 ROTTEN_FLESH_GOLEM_SPAWN_EGG = registerItem("rotten_flesh_golem_spawn_egg", new class_1826(SyvotraEntities.ROTTEN_FLESH_GOLEM, 0xffffff, 0xffffff, new class_1792.class_1793()));

    public static class_1792 registerItem(String id, class_1792 item) {
        // The fixed syvotra namespace makes each field here syvotra:<id>, for example
        // syvotra:counter.
        class_2960 itemID = class_2960.method_60655("syvotra", id);
        return class_2378.method_10230(class_7923.field_41178, itemID, item);
    }
}
