/*
 * Horizontally facing carved pumpkin block. It defaults to north and, when placed, faces opposite
 * the placer's horizontal facing, so the front looks back at the player.
 */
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
 * The codec rebuilds the block from its settings through the constructor.
 */
public class CarvedCrimsonPumpkinBlock extends class_2383 {
    public static final MapCodec<CarvedCrimsonPumpkinBlock> CODEC = method_54094(CarvedCrimsonPumpkinBlock::new);
    public static final class_2753 FACING = class_2383.field_11177;

    @Override
    public MapCodec<? extends CarvedCrimsonPumpkinBlock> method_53969() {
        return CODEC;
    }

    public CarvedCrimsonPumpkinBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    /**
     * FACING must be added to the state builder, or the default state set in the constructor could
     * not carry it.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }
}
