/*
 * Adds water-holding to a torch: WATERLOGGED marks whether water is present and WATER_LEVEL
 * records its level. The level runs from 1 to 8 and is 8 when dry. method_9605, method_10311 and
 * method_9559 write both properties from the fluid they find. method_9545 turns them back into a
 * fluid state, so the stored level is what the world sees as this block's fluid. While the torch
 * holds water, method_9559 keeps scheduling fluid ticks.
 */
package syvotra.block;

import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2527;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2758;
import net.minecraft.class_3610;
import net.minecraft.class_3611;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

/**
 * Torch that can be waterlogged and remembers the water level it holds in WATER_LEVEL.
 */
public class GlowTorchBlock extends class_2527 implements class_3737 {
    public static final class_2746 WATERLOGGED = class_2741.field_12508;
    /**
     * Integer property from 1 to 8; the constructor's default of 8 is also the value stored when
     * there is no water.
     */
    public static final class_2758 WATER_LEVEL = class_2758.method_11867("water_level", 1, 8);


    /**
     * Coordinates are in sixteenths of a block, giving a 4 by 10 by 4 column centred on x and z.
     */
    protected static final class_265 BOUNDING_SHAPE = class_2248.method_9541(6.0D, 0.0D, 6.0D, 10.0D, 10.0D, 10.0D);

    public GlowTorchBlock(class_4970.class_2251 settings) {
        // The same particle type is passed to the parent and emitted by method_9496.
        super(class_2398.field_28479, settings);
        this.method_9590(this.method_9564()
                .method_11657(WATERLOGGED, false)
                .method_11657(WATER_LEVEL, 8));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WATERLOGGED);
        builder.method_11667(WATER_LEVEL);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_3610 fluidState = ctx.method_8045().method_8316(ctx.method_8037());
        // Both class_3612.field_15910 and class_3612.field_15909 count as water at placement,
        // while method_10311 accepts only field_15910.
        boolean isWater = fluidState.method_15772() == class_3612.field_15910 || fluidState.method_15772() == class_3612.field_15909;
        return this.method_9564()
                .method_11657(WATERLOGGED, isWater)
                .method_11657(WATER_LEVEL, isWater ? fluidState.method_15761() : 8);
    }

    @Override
    public class_3610 method_9545(class_2680 state) {
        // A stored level of 8 maps to method_15729(false), and any other level, say 5, maps to
        // method_15728(5, false). A dry torch reports field_15906's default state.
        if (state.method_11654(WATERLOGGED) && state.method_11654(WATER_LEVEL) == 8) {
            return class_3612.field_15910.method_15729(false);
        } else if (state.method_11654(WATERLOGGED) && state.method_11654(WATER_LEVEL) != 8) {
            return class_3612.field_15910.method_15728(state.method_11654(WATER_LEVEL), false);
        } else {
            return class_3612.field_15906.method_15785();
        }
    }

	@Override
	public boolean method_10310(@Nullable class_1657 player, class_1922 world, class_2338 pos, class_2680 state, class_3611 fluid) {
		// Only water can fill the torch, and only while it is not already
		// waterlogged.
		return !state.method_11654(WATERLOGGED) && fluid == class_3612.field_15910;
	}

    @Override
	public boolean method_10311(class_1936 world, class_2338 pos, class_2680 state, class_3610 fluidState) {
		if (state.method_11654(WATERLOGGED) || fluidState.method_15772() != class_3612.field_15910) {
			return false;
		} else {
			// Keeps the incoming fluid's level, then schedules a tick for that fluid after its own
			// method_15789 delay.
			world.method_8652(pos, state.method_11657(WATERLOGGED, true).method_11657(WATER_LEVEL, fluidState.method_15761()), 3);
			world.method_39281(pos, fluidState.method_15772(), fluidState.method_15772().method_15789(world));
			return true;
		}
	}

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        class_3610 neighborFluid = world.method_8316(neighborPos);
        // A dry torch next to either water fluid takes on water here, storing 8 when method_15771
        // holds and the neighbour's method_15761 level otherwise.
        if (!state.method_11654(WATERLOGGED) && (neighborFluid.method_15772() == class_3612.field_15910 || neighborFluid.method_15772() == class_3612.field_15909)) {
            int level = neighborFluid.method_15771() ? 8 : neighborFluid.method_15761();
            state = state.method_11657(WATERLOGGED, true).method_11657(WATER_LEVEL, level);
        }
        if (state.method_11654(WATERLOGGED)) {
            // Runs on every neighbour change while waterlogged, so the held water keeps getting
            // ticked.
            world.method_39281(pos, this.method_9545(state).method_15772(), class_3612.field_15910.method_15789(world));
        }
        // The possibly waterlogged state goes to the parent, which returns the final state.
        return super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return BOUNDING_SHAPE;
    }

    @Override
	public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
		double x = pos.method_10263() + 0.5D;
		double y = pos.method_10264() + 0.7D;
		double z = pos.method_10260() + 0.5D;
        // Each coordinate is offset by (r - 0.5) × 0.2, so particles land within 0.1 of the point
        // 0.5, 0.7, 0.5 inside the block; r = 0.75 shifts it by +0.05.
        world.method_8406(class_2398.field_28479, x + (random.method_43058() - 0.5D) * 0.2D, y + (random.method_43058() - 0.5D) * 0.2D, z + (random.method_43058() - 0.5D) * 0.2D, 0.0D, 0.0D, 0.0D);
	}

}
