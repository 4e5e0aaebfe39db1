package syvotra.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_2248;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2753;
import net.minecraft.class_4970;

/**
 * The glow torch hung on a wall: FACING points away from the wall it hangs on, and it keeps the
 * torch's waterlogging.
 */
public class GlowWallTorchBlock extends GlowTorchBlock {
    /**
     * Shared codec; it builds a wall torch from block settings alone, so any extra constructor
     * state stays out of the codec.
     */
    public static final MapCodec<GlowWallTorchBlock> CODEC = method_54094(GlowWallTorchBlock::new);
    public static final class_2753 FACING = class_2383.field_11177;

    public GlowWallTorchBlock(class_4970.class_2251 settings) {
        super(settings);
        // Adds FACING to the default state the torch constructor built, so the torch's
        // waterlogging defaults carry over; north holds only until placement sets the real side.
        this.method_9590(this.method_9564().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    public MapCodec<? extends GlowWallTorchBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        // super runs first so the torch's own properties exist on wall-torch states too; FACING is
        // added on top.
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Only a horizontal face can hold it; the waterlogging comes from the torch's own placement state.
        class_2350 side = ctx.method_8038();
        // Null refuses the placement when the clicked face is the top or the bottom.
        return side.method_10166() != class_2350.class_2351.field_11052 ? super.method_9605(ctx).method_11657(FACING, side) : null;
    }
}
