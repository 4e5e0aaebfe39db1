/*
 * Crimson pumpkin block that can be carved with shears. A right-click with shears turns it into a
 * carved crimson pumpkin. The carved face points at the clicked side, drops four items out of that
 * face and uses up one point of shear durability. Any other item falls through to the default
 * item-use handling.
 */
package syvotra.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1268;
import net.minecraft.class_1309;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5712;
import net.minecraft.class_9062;

public class CrimsonPumpkinBlock extends class_2248 {
    public static final MapCodec<CrimsonPumpkinBlock> CODEC = method_54094(CrimsonPumpkinBlock::new);

    @Override
    public MapCodec<? extends CrimsonPumpkinBlock> method_53969() {
        return CODEC;
    }


    public CrimsonPumpkinBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        if (stack.method_31574(class_1802.field_8868)) {
            if (!world.field_9236) {
                class_2350 direction = hit.method_17780();
                // Clicking the top or bottom has no horizontal side, so the face turns toward the
                // player instead. For example, a player facing north who clicks the top gets a
                // south-facing carving.
                class_2350 facing = direction.method_10166() == class_2350.class_2351.field_11052 ? player.method_5735().method_10153() : direction;
                world.method_8396(null, pos, class_3417.field_14619, class_3419.field_15245, 1.0f, 1.0f);
                world.method_8652(pos, SyvotraBlocks.CARVED_CRIMSON_PUMPKIN.method_9564().method_11657(CarvedCrimsonPumpkinBlock.FACING, facing), 11);
                // The drop starts 0.65 blocks from the centre toward the face. Facing east
                // (offsets 1, 0), it appears at x+1.15, y+0.1, z+0.5.
                class_1542 itemEntity = new class_1542(world, pos.method_10263() + 0.5 + facing.method_10148() * 0.65, pos.method_10264() + 0.1, pos.method_10260() + 0.5 + facing.method_10165() * 0.65, new class_1799(class_1802.field_46249, 4));
                // It moves outward at 0.05 plus up to 0.02 of random jitter on each horizontal
                // axis, and 0.05 upward.
                itemEntity.method_18800(0.05 * facing.method_10148() + world.field_9229.method_43058() * 0.02, 0.05, 0.05 * facing.method_10165() + world.field_9229.method_43058() * 0.02);
                world.method_8649(itemEntity);
                stack.method_7970(1, player, class_1309.method_56079(hand));
                world.method_33596(player, class_5712.field_28730, pos);
                player.method_7259(class_3468.field_15372.method_14956(class_1802.field_8868));
            }
            return class_9062.method_55644(world.field_9236);
        }

        return super.method_55765(stack, state, world, pos, player, hand, hit);
    }
}
