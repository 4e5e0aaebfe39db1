/*
 * Shows a client screen for renaming the held name tag: a 176×114 panel drawn from flat
 * rectangles, the tag's display slot, a text field and an Apply button. The field starts from the
 * handler's text and copies every edit back into the handler. Apply or Enter sends the field's
 * current text through the rename packet.
 */
package syvotra.screen;

import syvotra.network.SyvotraClientPacketHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import org.lwjgl.glfw.GLFW;

@Environment(EnvType.CLIENT)
public class QuillScreen extends class_465<QuillScreenHandler> {
    private class_342 nameField;

    public QuillScreen(QuillScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
        this.field_2792 = 176;
        this.field_2779 = 114;
        // Moves the player-inventory label far outside the panel, and puts the title 6 pixels from
        // the top.
        this.field_25270 = 10000;
        this.field_25268 = 6;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // Centres the panel on screen; for example, a 427×240 window gives x (427-176)/2 = 125 and
        // y (240-114)/2 = 63.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Name text field
        this.nameField = new class_342(this.field_22793, x + 37, y + 50, 103, 16,
                class_2561.method_43471("item.syvotra.quill.name_field"));
        // Caps the name at 50 characters, and copies each change into the handler's stored text.
        this.nameField.method_1880(50);
        this.nameField.method_1852(this.field_2797.getNameTagText());
        this.nameField.method_1863(this.field_2797::setNameTagText);
        // Registers the field as a child so it gets input and starts focused; render draws it
        // explicitly below.
        this.method_25429(this.nameField);
        this.method_48265(this.nameField);

        // Apply button
        this.method_37063(class_4185.method_46430(
                class_2561.method_43471("item.syvotra.quill.apply"),
                button -> SyvotraClientPacketHandler.sendQuillRename(this.nameField.method_1882())
        ).method_46434(x + 37, y + 75, 103, 20).method_46431());
    }

    @Override
    public void method_25410(class_310 client, int width, int height) {
        // Resizing reruns init, which rebuilds the field from the handler's text, so the typed
        // text is saved first and restored on the new field.
        String text = this.nameField.method_1882();
        this.method_25423(client, width, height);
        this.nameField.method_1852(text);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape closes the screen directly instead of going to the focused field.
        if (keyCode == GLFW.GLFW_KEY_ESCAPE) {
            this.method_25419();
            return true;
        }

        // Enter key applies
        if (keyCode == GLFW.GLFW_KEY_ENTER || keyCode == GLFW.GLFW_KEY_KP_ENTER) {
            SyvotraClientPacketHandler.sendQuillRename(this.nameField.method_1882());
            return true;
        }

        // While the field is active it keeps every other key, so a letter bound to the inventory
        // types instead of closing the screen; default handling runs only otherwise.
        if (this.nameField.method_25404(keyCode, scanCode, modifiers) ||
                this.nameField.method_20315() ||
                super.method_25404(keyCode, scanCode, modifiers)) {
            return true;
        }

        return false;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Draw background panel
        context.method_25294(x, y, x + this.field_2792, y + this.field_2779, 0xFFC6C6C6);
        context.method_25294(x, y, x + this.field_2792, y + 1, 0xFF000000);
        context.method_25294(x, y + this.field_2779 - 1, x + this.field_2792, y + this.field_2779, 0xFFFFFFFF);
        context.method_25294(x, y, x + 1, y + this.field_2779, 0xFF000000);
        context.method_25294(x + this.field_2792 - 1, y, x + this.field_2792, y + this.field_2779, 0xFFFFFFFF);

        // Draw tag slot
        int slotX = x + 79;
        // The slot box at (79,19) sits one pixel outside the handler's slot at (80,20), framing
        // the item in 18×18 with dark top-left and light bottom-right.
        int slotY = y + 19;
        context.method_25294(slotX, slotY, slotX + 18, slotY + 18, 0xFF8B8B8B);
        context.method_25294(slotX, slotY, slotX + 17, slotY + 1, 0xFF373737);
        context.method_25294(slotX, slotY, slotX + 1, slotY + 17, 0xFF373737);
        context.method_25294(slotX + 17, slotY + 1, slotX + 18, slotY + 18, 0xFFFFFFFF);
        context.method_25294(slotX + 1, slotY + 17, slotX + 18, slotY + 18, 0xFFFFFFFF);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Draws the field after the default rendering, then puts the hovered-slot tooltip on top.
        this.nameField.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Draws only the title, in 0x404040 without shadow; the player-inventory label is not
        // drawn.
        context.method_51439(this.field_22793, this.field_22785, this.field_25267, this.field_25268, 0x404040, false);
    }
}
