/*
 * Drains lava around the block when its state is first set and on each neighbour update. If
 * anything was drained, the block turns into SyvotraBlocks.WET_LAVA_SPONGE and plays a sound.
 * removeLavaAround walks the six neighbours of each queued position. It drains cells whose fluid
 * is in tag class_3486.field_15518 and queues them until the distance and count limits stop it.
 */
package syvotra.block;

import com.google.common.collect.Lists;

import java.util.Queue;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2263;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3486;
import net.minecraft.class_3545;
import net.minecraft.class_3610;
import net.minecraft.class_4970;

public class LavaSpongeBlock extends class_2248 {
   /**
    * A position taken from the queue at distance 6 still drains its neighbours but queues none, so
    * drained cells can lie up to 7 steps from the sponge.
    */
   public static final int MAX_DISTANCE = 6;
   /**
    * The search stops once the count exceeds this, so up to 65 cells can be drained.
    */
   public static final int MAX_BLOCKS = 64;

   public LavaSpongeBlock(class_4970.class_2251 settings) {
      super(settings);
   }

   @Override
   protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
      // Skipped when oldState is already this block.
      if (!oldState.method_27852(state.method_26204())) {
         this.absorbLava(world, pos);
      }
   }

   @Override
   protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
      // Runs on every neighbour change too, so lava that turns up beside the sponge later is also
      // drained.
      this.absorbLava(world, pos);
      super.method_9612(state, world, pos, sourceBlock, sourcePos, notify);
   }

   protected void absorbLava(class_1937 world, class_2338 pos) {
      if (this.removeLavaAround(world, pos)) {
         // Once pos holds a different block, this sponge's handlers no longer run there.
         world.method_8652(pos, SyvotraBlocks.WET_LAVA_SPONGE.method_9564(), 2);
         world.method_8396(null, pos, class_3417.field_15102, class_3419.field_15245, 1.0F, 1.0F);
      }
   }

   // Breadth-first search outward from the sponge, draining lava up to MAX_DISTANCE steps away
   private boolean removeLavaAround(class_1937 world, class_2338 pos) {
      Queue<class_3545<class_2338, Integer>> queue = Lists.newLinkedList();
      queue.add(new class_3545<>(pos, 0));
      int absorbedCount = 0;

      while(!queue.isEmpty()) {
         class_3545<class_2338, Integer> pair = queue.poll();
         class_2338 currentPos = pair.method_15442();
         int distance = pair.method_15441();

         for(class_2350 direction : class_2350.values()) {
            class_2338 offsetPos = currentPos.method_10093(direction);
            class_2680 blockState = world.method_8320(offsetPos);
            class_3610 fluidState = world.method_8316(offsetPos);

            if (fluidState.method_15767(class_3486.field_15518)) {
               // A drainable block counts when draining returns a non-empty stack; otherwise it
               // falls through to the branch below.
               if (blockState.method_26204() instanceof class_2263 drainable
                     && !drainable.method_9700(null, world, offsetPos, blockState).method_7960()) {
                  absorbedCount++;
                  if (distance < MAX_DISTANCE) {
                     queue.add(new class_3545<>(offsetPos, distance + 1));
                  }
               } else if (blockState.method_27852(class_2246.field_10164)) {
                  // Cells of class_2246.field_10164 are replaced outright with
                  // class_2246.field_10124's default state.
                  world.method_8652(offsetPos, class_2246.field_10124.method_9564(), 3);
                  absorbedCount++;
                  if (distance < MAX_DISTANCE) {
                     queue.add(new class_3545<>(offsetPos, distance + 1));
                  }
               }

               if (absorbedCount > MAX_BLOCKS) {
                  // Leaves only the loop over directions; the check after it ends the whole
                  // search.
                  break;
               }
            }
         }

         if (absorbedCount > MAX_BLOCKS) {
            break;
         }
      }

      // True when at least one cell was drained, which is what triggers the swap to the wet block.
      return absorbedCount > 0;
   }
}
