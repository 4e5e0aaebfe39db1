// Stand-in for Minecraft's HandledScreen (class_465): a screen over a screen handler, drawn around its background.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    private static final int INVENTORY_KEY = 69;
    protected final T field_2797;
    protected final class_2561 playerInventoryTitle = class_2561.method_43471("container.inventory");
    protected int field_2792 = 176;
    protected int field_2779 = 166;
    protected int field_25267 = 8;
    protected int field_25268 = 6;
    protected int playerInventoryTitleX = 8;
    protected int field_25270 = field_2779 - 94;
    protected int x;
    protected int y;

    protected class_465(T handler, class_1661 inventory, class_2561 title) {
        super(title);
        this.field_2797 = handler;
    }

    public T getScreenHandler() {
        return field_2797;
    }

    @Override
    protected void method_25426() {
        x = (field_22789 - field_2792) / 2;
        y = (field_22790 - field_2779) / 2;
    }

    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);

    /** Background, widgets, the slots' items, then the foreground relative to the background's corner. */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        for (class_1735 slot : field_2797.field_7761) {
            if (slot.method_7681()) {
                context.drawItem(slot.method_7677(), x + slot.x, y + slot.y);
            }
        }
        context.translate(x, y);
        method_2388(context, mouseX, mouseY);
        context.translate(-x, -y);
    }

    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        context.method_51439(field_22793, field_22785, field_25267, field_25268, 0x404040, false);
        context.method_51439(field_22793, playerInventoryTitle, playerInventoryTitleX, field_25270, 0x404040, false);
    }

    /** The name of the stack in the slot under the mouse. */
    protected void method_2380(class_332 context, int mouseX, int mouseY) {
        // Only the stack's name is drawn near the mouse; Minecraft draws the full tooltip, and
        // only while the cursor carries nothing.
        for (class_1735 slot : field_2797.field_7761) {
            int sx = x + slot.x;
            int sy = y + slot.y;
            if (slot.method_7681() && mouseX >= sx && mouseX < sx + 16 && mouseY >= sy && mouseY < sy + 16) {
                context.method_51439(field_22793, slot.method_7677().getName(), mouseX + 12, mouseY - 12, 0xFFFFFF, true);
            }
        }
    }

    /** The inventory key closes the screen too. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (super.method_25404(keyCode, scanCode, modifiers)) {
            return true;
        }
        // A fixed key code is used here; Minecraft matches the player's bound inventory key.
        if (keyCode == INVENTORY_KEY) {
            method_25419();
            return true;
        }
        return false;
    }

    @Override
    public void method_25419() {
        client.player.method_7346();
        super.method_25419();
    }
}
