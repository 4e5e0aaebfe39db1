/*
 * Defines a quill item whose use counter is capped through MAX_DURABILITY. Using it while the
 * other hand holds class_1802.field_8448 opens a QuillScreenHandler bound to that other hand. The
 * exception is a quill at its limit without the infinity enchantment. Using it while the other
 * hand holds class_1802.field_8794 resets the counter and takes one of that item. damageQuill is
 * the static entry that advances the counter, and hasInfinityEnchantment exempts enchanted quills
 * on both paths.
 */
package syvotra.item;

import syvotra.screen.QuillScreenHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3908;
import net.minecraft.class_6880;
import net.minecraft.class_747;
import net.minecraft.class_7924;

public class QuillItem extends class_1792 {
    /**
     * Handed to the settings in the constructor; damageQuill clamps to method_7936, not to this
     * constant directly.
     */
    public static final int MAX_DURABILITY = 64;

    public QuillItem(class_1792.class_1793 settings) {
        super(settings.method_7895(MAX_DURABILITY));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 quillStack = player.method_5998(hand);
        // Whichever of the two hands did not trigger the use is the one checked for the partner
        // item.
        class_1268 otherHand = hand == class_1268.field_5808 ? class_1268.field_5810 : class_1268.field_5808;
        class_1799 otherStack = player.method_5998(otherHand);

        if (otherStack.method_31574(class_1802.field_8448)) {
            // An enchanted quill skips this check and opens the screen even with its counter at or
            // past the limit.
            if (!hasInfinityEnchantment(quillStack, world) && quillStack.method_7919() >= quillStack.method_7936()) {
                if (!world.field_9236) {
                    player.method_7353(class_2561.method_43471("item.syvotra.quill.empty"), true);
                }
                return class_1271.method_22431(quillStack);
            }
            if (!world.field_9236) {
                player.method_17355(createScreenHandlerFactory(otherHand));
            }
            return class_1271.method_29237(quillStack, world.field_9236);
        } else if (otherStack.method_31574(class_1802.field_8794) && quillStack.method_7919() > 0) {
            // Refill the quill from the item held in the other hand
            if (!world.field_9236) {
                // Setting the counter to 0 restores a full quill in one step. A quill already at 0
                // fails the branch condition, so it never takes a refill item.
                quillStack.method_7974(0);
                // The same method_31549 field_7477 flag also makes damageQuill skip wear.
                if (!player.method_31549().field_7477) {
                    otherStack.method_7934(1);
                }
                player.method_7353(class_2561.method_43471("item.syvotra.quill.refilled"), true);
            }
            return class_1271.method_29237(quillStack, world.field_9236);
        }

        return class_1271.method_22430(quillStack);
    }

    /**
     * The lambda captures only the hand, so the handler receives which hand holds the partner
     * item, not a stack.
     */
    private class_3908 createScreenHandlerFactory(class_1268 nameTagHand) {
        return new class_747(
                (syncId, playerInventory, player) -> new QuillScreenHandler(syncId, playerInventory, nameTagHand),
                class_2561.method_43471("item.syvotra.quill.screen")
        );
    }

    public static boolean hasInfinityEnchantment(class_1799 stack, class_1937 world) {
        // orElseThrow throws NoSuchElementException when the lookup finds no entry, so this fails
        // instead of returning false.
        class_6880<class_1887> infinity = world.method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(class_1893.field_9125).orElseThrow();
        return class_1890.method_8225(infinity, stack) > 0;
    }

    public static void damageQuill(class_1799 quillStack, class_1657 player, class_1937 world) {
        if (!hasInfinityEnchantment(quillStack, world) && !player.method_31549().field_7477) {
            quillStack.method_7974(quillStack.method_7919() + 1);
            // Example: with the count at 63 and a limit of 64, the increment gives 64, which meets
            // the limit. It is rewritten to 64 and the empty message shows. A count already past
            // the limit is pulled back to it.
            if (quillStack.method_7919() >= quillStack.method_7936()) {
                quillStack.method_7974(quillStack.method_7936());
                player.method_7353(class_2561.method_43471("item.syvotra.quill.empty"), true);
            }
        }
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // Only the refill item counts as a repair ingredient; the stack being repaired is not
        // inspected.
        return ingredient.method_31574(class_1802.field_8794);
    }
}
