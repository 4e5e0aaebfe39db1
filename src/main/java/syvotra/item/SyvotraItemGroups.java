/*
 * Builds the mod's own creative tab and also slots its items into existing tabs next to vanilla
 * items. initialize registers the tab under SYVOTRA_GROUP, then adds listeners to several existing
 * tabs through ItemGroupEvents. Those listeners run whenever a tab's entries are built, not when
 * they are registered. Entries come from SyvotraItems, MinecraftItems and SyvotraBlocks, so those
 * classes must have registered their content before any tab is shown.
 */
package syvotra.item;

import syvotra.Syvotra;
import syvotra.block.SyvotraBlocks;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class SyvotraItemGroups {

    /**
     * initialize registers the tab under this key, which pairs class_7924.field_44688 with the id
     * syvotra:syvotra_group.
     */
    public static final class_5321<class_1761> SYVOTRA_GROUP = class_5321.method_29179(class_7924.field_44688,
            class_2960.method_60655("syvotra", "syvotra_group"));

    public static final class_1761 SYVOTRA_ITEM_GROUP = FabricItemGroup.builder()
            .method_47320(() -> new class_1799(SyvotraItems.RETOOR))
            .method_47321(class_2561.method_43471("itemGroup.syvotra.syvotra_group"))
            .method_47317((context, entries) -> {
                entries.method_45421(MinecraftItems.COPPER_SWORD);
                entries.method_45421(MinecraftItems.COPPER_PICKAXE);
                entries.method_45421(MinecraftItems.COPPER_AXE);
                entries.method_45421(MinecraftItems.COPPER_SHOVEL);
                entries.method_45421(MinecraftItems.COPPER_HOE);
                entries.method_45421(SyvotraItems.NETHERRACK_SWORD);
                entries.method_45421(SyvotraItems.NETHERRACK_PICKAXE);
                entries.method_45421(SyvotraItems.NETHERRACK_AXE);
                entries.method_45421(SyvotraItems.NETHERRACK_SHOVEL);
                entries.method_45421(SyvotraItems.NETHERRACK_HOE);
                entries.method_45421(SyvotraItems.COUNTER);
                entries.method_45421(SyvotraItems.RETOOR);
                entries.method_45421(SyvotraItems.QUILL);
                entries.method_45421(MinecraftItems.COPPER_HELMET);
                entries.method_45421(MinecraftItems.COPPER_CHESTPLATE);
                entries.method_45421(MinecraftItems.COPPER_LEGGINGS);
                entries.method_45421(MinecraftItems.COPPER_BOOTS);
                entries.method_45421(MinecraftItems.COPPER_HORSE_ARMOR);
                entries.method_45421(MinecraftItems.NETHERITE_HORSE_ARMOR);
                entries.method_45421(SyvotraItems.GLOW_TORCH);
                entries.method_45421(SyvotraBlocks.NETHERRACK_FURNACE);
                entries.method_45421(SyvotraBlocks.LAVA_SPONGE);
                entries.method_45421(SyvotraBlocks.WET_LAVA_SPONGE);
                entries.method_45421(SyvotraBlocks.ROTTEN_FLESH_BLOCK);
                entries.method_45421(SyvotraBlocks.CRIMSON_PUMPKIN);
                entries.method_45421(SyvotraBlocks.CARVED_CRIMSON_PUMPKIN);
                entries.method_45421(SyvotraBlocks.CRIMSON_HEART);
                entries.method_45421(SyvotraBlocks.CRIMSON_SOUL_HEART);
                entries.method_45421(SyvotraBlocks.UPDATER_BENCH);
                entries.method_45421(SyvotraItems.TOASTED_BREAD);
                entries.method_45421(SyvotraItems.BAKED_CARROT);
                entries.method_45421(SyvotraItems.ROTTEN_FLESH_GOLEM_SPAWN_EGG);
                entries.method_45421(SyvotraItems.TORETOISE_SPAWN_EGG);
            }).method_47324();

    public static void registerToVanillaItemGroups() {
        // Each register call adds one listener for one existing tab; within a listener, addBefore
        // and addAfter place an entry relative to an anchor item.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(content -> {
            content.addBefore(class_1802.field_8328, SyvotraBlocks.ROTTEN_FLESH_BLOCK);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(content -> {
            // This uses the GLOW_TORCH from SyvotraBlocks, while the mod's own tab uses
            // SyvotraItems.GLOW_TORCH.
            content.addAfter(class_1802.field_8810, SyvotraBlocks.GLOW_TORCH);
            // QUILL follows class_1802.field_8448 here and again in the field_41060 listener, so
            // it appears in both tabs.
            content.addAfter(class_1802.field_8448, SyvotraItems.QUILL);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40198).register(content -> {
            content.addAfter(class_1802.field_8732, SyvotraBlocks.NETHERRACK_FURNACE);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(content -> {
            content.addAfter(class_1802.field_8431, MinecraftItems.COPPER_SWORD);
            // Each tool is anchored on the one added just before it, so the five form an unbroken
            // run after field_8431 in the order sword, pickaxe, axe, shovel, hoe; the run depends
            // on these calls keeping this order.
            content.addAfter(MinecraftItems.COPPER_SWORD, MinecraftItems.COPPER_PICKAXE);
            content.addAfter(MinecraftItems.COPPER_PICKAXE, MinecraftItems.COPPER_AXE);
            content.addAfter(MinecraftItems.COPPER_AXE, MinecraftItems.COPPER_SHOVEL);
            content.addAfter(MinecraftItems.COPPER_SHOVEL, MinecraftItems.COPPER_HOE);
            // Add netherrack tools
            content.addAfter(class_1802.field_8303, SyvotraItems.NETHERRACK_SWORD);
            content.addAfter(SyvotraItems.NETHERRACK_SWORD, SyvotraItems.NETHERRACK_PICKAXE);
            content.addAfter(SyvotraItems.NETHERRACK_PICKAXE, SyvotraItems.NETHERRACK_AXE);
            content.addAfter(SyvotraItems.NETHERRACK_AXE, SyvotraItems.NETHERRACK_SHOVEL);
            content.addAfter(SyvotraItems.NETHERRACK_SHOVEL, SyvotraItems.NETHERRACK_HOE);

            content.addAfter(class_1802.field_22026, SyvotraItems.RETOOR);
            // COUNTER is the one entry in this listener placed with addBefore, ahead of
            // field_8557.
            content.addBefore(class_1802.field_8557, SyvotraItems.COUNTER);
            content.addAfter(class_1802.field_8448, SyvotraItems.QUILL);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(content -> {
            // Only the sword and axe of each tool set go into this tab; the other tools are not
            // added here.
            content.addAfter(class_1802.field_8528, MinecraftItems.COPPER_SWORD);
            content.addAfter(class_1802.field_8062, MinecraftItems.COPPER_AXE);

            content.addAfter(class_1802.field_8845, SyvotraItems.NETHERRACK_SWORD);
            content.addAfter(class_1802.field_8825, SyvotraItems.NETHERRACK_AXE);

            // The armor pieces chain after field_8370 in helmet, chestplate, leggings, boots
            // order.
            content.addAfter(class_1802.field_8370, MinecraftItems.COPPER_HELMET);
            content.addAfter(MinecraftItems.COPPER_HELMET, MinecraftItems.COPPER_CHESTPLATE);
            content.addAfter(MinecraftItems.COPPER_CHESTPLATE, MinecraftItems.COPPER_LEGGINGS);
            content.addAfter(MinecraftItems.COPPER_LEGGINGS, MinecraftItems.COPPER_BOOTS);
            // The two horse armors anchor on different vanilla items rather than on each other.
            content.addAfter(class_1802.field_18138, MinecraftItems.COPPER_HORSE_ARMOR);
            content.addAfter(class_1802.field_8807, MinecraftItems.NETHERITE_HORSE_ARMOR);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(content -> {
            // Each food item follows its own vanilla anchor rather than the other mod food.
            content.addAfter(class_1802.field_8229, SyvotraItems.TOASTED_BREAD);
            content.addAfter(class_1802.field_8179, SyvotraItems.BAKED_CARROT);
        });

        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(content -> {
            // Each spawn egg likewise follows its own vanilla anchor.
            content.addAfter(class_1802.field_8297, SyvotraItems.ROTTEN_FLESH_GOLEM_SPAWN_EGG);
            content.addAfter(class_1802.field_37536, SyvotraItems.TORETOISE_SPAWN_EGG);
        });
    }

    public static void initialize() {
        // Registers the tab with method_39197 under the SYVOTRA_GROUP key rather than under a
        // plain id.
        class_2378.method_39197(class_7923.field_44687, SYVOTRA_GROUP, SYVOTRA_ITEM_GROUP);
        registerToVanillaItemGroups();
        Syvotra.LOGGER.info("Registering item groups for syvotra");
    }
}
