/*
 * Converts the stack a player holds when they use this block. On the server it reads the registry
 * id of the stack from player.method_6047() and maps one of eleven syvotra ids to a minecraft id.
 * It then builds a fresh one-item stack of that item, copying damage and the field_49633
 * component. One item is removed from the held stack, and the new stack goes into the inventory or
 * is dropped. A status message is shown for success, for an unconvertible item and for an empty
 * hand.
 */
package syvotra.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_7923;
import net.minecraft.class_9334;

/**
 * Swaps a held syvotra item for its minecraft counterpart, carrying over damage and enchantments.
 */
public class UpdaterBenchBlock extends class_2248 {
    public UpdaterBenchBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player,
                                      class_3965 hit) {
        if (world.field_9236) {
            // The client side returns at once; the conversion happens only on the server.
            return class_1269.field_5812;
        }

        class_1799 heldItem = player.method_6047();
        class_1799 convertedItem = convertToVanilla(heldItem);

        if (convertedItem != null) {
            // Only one item is taken and the new stack holds one item, so a larger held stack is
            // converted one use at a time.
            heldItem.method_7934(1);

            if (!player.method_31548().method_7394(convertedItem)) {
                // When method_7394 cannot fit the stack, method_7328 drops it so it is not lost.
                player.method_7328(convertedItem, false);
            }

            world.method_8396(null, pos, class_3417.field_14559,
                           class_3419.field_15245, 1.0f, 1.0f);
            player.method_7353(class_2561.method_43470("\u00a7aItem converted to vanilla equivalent!"), true);

            return class_1269.field_5812;
        } else if (!heldItem.method_7960()) {
            player.method_7353(class_2561.method_43470("\u00a7cThis item cannot be converted!"), true);
        } else {
            player.method_7353(class_2561.method_43470("\u00a7eHold a non vanilla version of an item to convert it!"), true);
        }

        // Both failure cases return this result, and only a successful conversion returns
        // success.
        return class_1269.field_21466;
    }

    private class_1799 convertToVanilla(class_1799 stack) {
        if (stack.method_7960()) return null;

        // The full namespaced id, such as "syvotra:copper_sword", is what the switch below
        // matches.
        String itemId = class_7923.field_41178.method_10221(stack.method_7909()).toString();

        return switch (itemId) {
            case "syvotra:copper_sword" -> createVanillaItem("minecraft:copper_sword", stack);
            case "syvotra:copper_pickaxe" -> createVanillaItem("minecraft:copper_pickaxe", stack);
            case "syvotra:copper_axe" -> createVanillaItem("minecraft:copper_axe", stack);
            case "syvotra:copper_shovel" -> createVanillaItem("minecraft:copper_shovel", stack);
            case "syvotra:copper_hoe" -> createVanillaItem("minecraft:copper_hoe", stack);
            case "syvotra:copper_helmet" -> createVanillaItem("minecraft:copper_helmet", stack);
            case "syvotra:copper_chestplate" -> createVanillaItem("minecraft:copper_chestplate", stack);
            case "syvotra:copper_leggings" -> createVanillaItem("minecraft:copper_leggings", stack);
            case "syvotra:copper_boots" -> createVanillaItem("minecraft:copper_boots", stack);
            case "syvotra:copper_horse_armor" -> createVanillaItem("minecraft:copper_horse_armor", stack);
            case "syvotra:netherite_horse_armor" -> createVanillaItem("minecraft:netherite_horse_armor", stack);
            // Any other id, including minecraft items, yields null, which leads to the
            // cannot-be-converted message.
            default -> null;
        };
    }

    private class_1799 createVanillaItem(String vanillaId, class_1799 originalStack) {
        class_2960 id = class_2960.method_60654(vanillaId);
        class_1792 vanillaItem = class_7923.field_41178.method_10223(id);

        // The registry falls back to air for unknown ids
        if (vanillaItem == class_1802.field_8162) return null;

        class_1799 newStack = new class_1799(vanillaItem);

        if (originalStack.method_7963()) {
            // Damage is copied only when method_7963 holds, so an undamaged stack keeps the new
            // stack's default.
            newStack.method_7974(originalStack.method_7919());
        }

        if (originalStack.method_7942()) {
            // The field_49633 component is copied as is when method_7942 holds; no other
            // components are carried over.
            newStack.method_57379(class_9334.field_49633,
                        originalStack.method_57824(class_9334.field_49633));
        }

        return newStack;
    }
}
