/*
 * Draws the furnace screen on the client: the background centered in the window, a flame that is
 * blue and shrinks with the handler's boosted fuel progress or a full orange one otherwise, and a
 * cook arrow whose width follows the handler's cook progress. The title is centered over the
 * background on initialization, and rendering runs the base pass before a second pass given the
 * mouse position.
 */
package syvotra.client;

import syvotra.screen.NetherrackFurnaceScreenHandler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

@Environment(EnvType.CLIENT)
public class NetherrackFurnaceScreen extends class_465<NetherrackFurnaceScreenHandler> {
    private static final class_2960 BACKGROUND_TEXTURE = class_2960.method_60655("syvotra", "textures/gui/container/netherrack_furnace.png");

    // Vanilla furnace textures (the orange flame is used when burning without boosted fuel)
    private static final class_2960 VANILLA_TEXTURE = class_2960.method_60656("textures/gui/container/furnace.png");
    private static final class_2960 BLUE_FLAME_TEXTURE = class_2960.method_60655("syvotra", "textures/sprites/container/netherrack_furnace/lit_progress.png");
    private static final class_2960 ORANGE_FLAME_TEXTURE = class_2960.method_60656("textures/gui/sprites/container/furnace/lit_progress.png");
    private static final class_2960 ARROW_TEXTURE = class_2960.method_60655("syvotra", "textures/sprites/container/netherrack_furnace/burn_progress.png");

    private static final int FLAME_X = 56;
    private static final int FLAME_Y = 36;
    private static final int FLAME_WIDTH = 14;
    private static final int FLAME_HEIGHT = 14;
    private static final int ARROW_X = 79;
    private static final int ARROW_Y = 34;
    private static final int ARROW_WIDTH = 24;
    private static final int ARROW_HEIGHT = 16;

    public NetherrackFurnaceScreen(NetherrackFurnaceScreenHandler handler, class_1661 inventory, class_2561 title) {
        super(handler, inventory, title);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Centers the title using half the width left after its text width: a 176-wide background
        // with a 60-wide title gives 58.
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        this.method_2380(context, mouseX, mouseY);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Top-left corner of the centered background; every sprite below is drawn at an offset
        // from it.
        int x = (this.field_22789 - this.field_2792) / 2;
        int y = (this.field_22790 - this.field_2779) / 2;

        // Draw the background
        context.method_25302(BACKGROUND_TEXTURE, x, y, 0, 0, this.field_2792, this.field_2779);

        // Draw animated flames if burning
        if (this.field_2797.isBurning()) {
            if (this.field_2797.isBoosted()) {
                // Blue flames for boosted fuel - only render remaining progress
                int remaining = this.field_2797.getBoostedFuelProgress();
                context.method_25293(BLUE_FLAME_TEXTURE,
                        x + FLAME_X, y + FLAME_Y + (FLAME_HEIGHT - remaining), FLAME_WIDTH, remaining,
                        0.0F, FLAME_HEIGHT - remaining, FLAME_WIDTH, remaining, FLAME_WIDTH, FLAME_HEIGHT);
            } else {
                // Orange flames for normal fuel (uses vanilla texture)
                context.method_25293(ORANGE_FLAME_TEXTURE,
                        x + FLAME_X, y + FLAME_Y, FLAME_WIDTH, FLAME_HEIGHT,
                        0.0F, 0.0F, FLAME_WIDTH, FLAME_HEIGHT, FLAME_WIDTH, FLAME_HEIGHT);
            }
        }

        // Draw animated arrow/progress
        int progress = this.field_2797.getCookProgress();
        // The width is progress + 1, so one column of the arrow shows even at progress 0; progress
        // 11 draws 12 of the 24 columns.
        context.method_25293(ARROW_TEXTURE,
                x + ARROW_X, y + ARROW_Y, progress + 1, ARROW_HEIGHT,
                0.0F, 0.0F, progress + 1, ARROW_HEIGHT, ARROW_WIDTH, ARROW_HEIGHT);
    }
}
