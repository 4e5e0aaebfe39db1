/*
 * Wet form of the lava sponge, with a WET property that defaults to true and only affects the
 * particles drawn in method_9496. While WET is set, it may drip a particle from its underside when
 * the block below fails the support checks. It may also release a rising particle near its centre.
 * Using it has no effect.
 */
package syvotra.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class WetLavaSpongeBlock extends class_2248 {
    public static final class_2746 WET = class_2746.method_11825("wet");

    public WetLavaSpongeBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(WET, true));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(WET);
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // With WET false no particles are shown at all.
        if (state.method_11654(WET)) {
            class_2350 direction = class_2350.field_11033;
            class_2338 blockPos = pos.method_10093(direction);
            class_2680 blockState = world.method_8320(blockPos);
            // Drips only when the block below fails method_26225 or the method_26206 check on the
            // side facing this block.
            if (!blockState.method_26225() || !blockState.method_26206(world, blockPos, direction.method_10153())) {
                // A one in 15 chance per call, at a random x and z just 0.05 below the block.
                if (random.method_43048(15) == 1) {
					double x = pos.method_10263() + random.method_43058();
					double y = pos.method_10264() - 0.05D;
					double z = pos.method_10260() + random.method_43058();
					world.method_8406(class_2398.field_11223, x, y, z, 0.0D, 0.0D, 0.0D);
				}
			}
            // An independent one in 20 chance: the point lies within 0.25 of the centre on each
            // axis, and the particle moves up at 0.05.
            if (random.method_43048(20) == 0) {
                double x = pos.method_10263() + 0.5D + (random.method_43058() - 0.5D) * 0.5D;
                double y = pos.method_10264() + 0.5D + (random.method_43058() - 0.5D) * 0.5D;
                double z = pos.method_10260() + 0.5D + (random.method_43058() - 0.5D) * 0.5D;
                world.method_8406(class_2398.field_11251, x, y, z, 0.0D, 0.05D, 0.0D);
            }
        }
    }

    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Using the block always passes and never changes it.
        return class_1269.field_5811;
    }
}
