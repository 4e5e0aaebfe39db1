package syvotra.screen;

import syvotra.item.QuillItem;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_9334;

public class QuillScreenHandler extends class_1703 {
    private final class_1268 nameTagHand;
    private final class_1263 inventory;
    private String nameTagText;

    /**
     * Copies the held tag into a private 1-slot inventory just for display; the real stack stays
     * in the hand.
     */
    public QuillScreenHandler(int syncId, class_1661 playerInventory, class_1268 nameTagHand) {
        super(SyvotraScreenHandlers.QUILL_SCREEN_HANDLER, syncId);
        this.nameTagHand = nameTagHand;
        this.inventory = new class_1277(1);

        class_1799 nameTag = playerInventory.field_7546.method_5998(nameTagHand);
        this.inventory.method_5447(0, nameTag.method_7972());

        // Initialize name text from existing nametag
        class_2561 customName = nameTag.method_57824(class_9334.field_49631);
        this.nameTagText = customName != null ? customName.getString() : "";

        // Nametag slot (read-only display)
        this.method_7621(new class_1735(this.inventory, 0, 80, 20) {
            @Override
            public boolean method_7680(class_1799 stack) {
                return false;
            }

            @Override
            public boolean method_7674(class_1657 playerEntity) {
                return false;
            }
        });
    }

    @Override
    public boolean method_7597(class_1657 player) {
        // Stays open only while that hand still holds a name tag; swapping items closes it.
        class_1799 nameTag = player.method_5998(this.nameTagHand);
        return nameTag.method_31574(class_1802.field_8448);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int slot) {
        return class_1799.field_8037;
    }

    public void setNameTagText(String text) {
        this.nameTagText = text;
    }

    public String getNameTagText() {
        return this.nameTagText;
    }

    /**
     * Applies the name to the name tag and damages the quill held in the other hand.
     */
    public void applyName(class_1657 player) {
        class_1799 nameTag = player.method_5998(this.nameTagHand);
        // Find the quill in the other hand
        class_1268 quillHand = (this.nameTagHand == class_1268.field_5808) ? class_1268.field_5810 : class_1268.field_5808;
        class_1799 quillStack = player.method_5998(quillHand);
        // Empty text, or no quill in the other hand, leaves the tag unchanged and costs nothing.
        if (nameTag.method_31574(class_1802.field_8448) && !this.nameTagText.isEmpty() && quillStack.method_7909() instanceof QuillItem) {
            nameTag.method_57379(class_9334.field_49631, class_2561.method_43470(this.nameTagText));
            // Refreshes the display copy so the slot shows the new name.
            this.inventory.method_5447(0, nameTag.method_7972());

            // Consume the quill's durability
            QuillItem.damageQuill(quillStack, player, player.method_37908());
        }
    }

    public class_1268 getNameTagHand() {
        return this.nameTagHand;
    }

    @Override
    public void method_7595(class_1657 player) {
        // The slot holds only a copy, so nothing is given back on close.
        super.method_7595(player);
        // Don't drop items - the nametag stays in hand
    }
}
