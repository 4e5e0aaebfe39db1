/*
 * Horizontally facing block that, once placed, looks for a 3x3 vertical frame around itself. On a
 * match it clears the frame and spawns a rotten flesh golem. Placement flows from onBlockAdded to
 * trySpawnEntity to spawnEntity, which clears the blocks, places the entity, fires the summon
 * criterion and finally updates neighbours. Two patterns are built lazily on each block instance
 * and cached in fields.
 */
package syvotra.block;

import syvotra.entity.SyvotraEntities;
import syvotra.entity.RottenFleshGolemEntity;

import com.mojang.serialization.MapCodec;

import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_174;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2694;
import net.minecraft.class_2697;
import net.minecraft.class_2700;
import net.minecraft.class_2715;
import net.minecraft.class_2753;
import net.minecraft.class_3222;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class CrimsonHeartBlock extends class_2383 {
    
    @Override
    public MapCodec<? extends CrimsonHeartBlock> method_53969() {
        return CODEC;
    }
    
    public static final MapCodec<CrimsonHeartBlock> CODEC = method_54094(CrimsonHeartBlock::new);
    public static final class_2753 FACING = class_2383.field_11177;

    @Nullable
    private class_2700 rottenFleshGolemDispenserPattern;

    @Nullable
    private class_2700 rottenFleshGolemPattern;

    /**
     * Only the crimson heart block itself counts as a head, so the frame completes only when this
     * block sits in the centre cell.
     */
    private static final Predicate<class_2680> IS_GOLEM_HEAD_PREDICATE = state -> {
        if (state == null) {
            return false;
        }

        return state.method_27852(SyvotraBlocks.CRIMSON_HEART);
    };

    public CrimsonHeartBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // A state change within this same block, such as a facing update, must not re-trigger the
        // pattern search.
        if (oldState.method_27852(state.method_26204())) {
            return;
        }
        this.trySpawnEntity(world, pos);
    }

    /**
     * True when the frame around pos matches the dispenser pattern; since that pattern's centre is
     * a space, any block counts there.
     */
    public boolean canDispense(class_4538 world, class_2338 pos) {
        return this.getRottenFleshGolemDispenserPattern().method_11708(world, pos) != null;
    }

    private void trySpawnEntity(class_1937 world, class_2338 pos) {
        // Returns null when no orientation of the frame matches around pos; nothing changes then.
        class_2700.class_2702 patternResult = this.getRottenFleshGolemPattern().method_11708(world, pos);
        if (patternResult != null) {
            RottenFleshGolemEntity rottenFleshGolemEntity = SyvotraEntities.ROTTEN_FLESH_GOLEM.method_5883(world);
            if (rottenFleshGolemEntity != null) {
                rottenFleshGolemEntity.setBoosted(false);
                // Spawn at the pattern cell (1, 2, 0)
                class_2694 head = patternResult.method_11717(1, 2, 0);
                // Rows run top to bottom, so cell (1, 2, 0) is the middle of the bottom row, the
                // lower rotten flesh block. The golem stands there once all nine cells are air.
                spawnEntity(world, patternResult, rottenFleshGolemEntity, head.method_11683());
            }
        }
    }

    /**
     * The blocks are cleared before spawning, so the golem does not collide with the frame.
     */
    private static void spawnEntity(class_1937 world, class_2700.class_2702 patternResult, class_1297 entity, class_2338 pos) {
        breakPatternBlocks(world, patternResult);
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 0.05, pos.method_10260() + 0.5, 0.0f, 0.0f);
        world.method_8649(entity);
        // Players within 5 blocks of the golem's bounding box get the summoned-entity criterion.
        for (class_3222 serverPlayerEntity : world.method_18467(class_3222.class, entity.method_5829().method_1014(5.0))) {
            class_174.field_1182.method_9124(serverPlayerEntity, entity);
        }
        updatePatternBlocks(world, patternResult);
    }

    public static void breakPatternBlocks(class_1937 world, class_2700.class_2702 patternResult) {
        // Walks every width by height cell at depth 0, sets it to air with flag 2 only and plays
        // the break world event with the old state's raw id.
        for (int i = 0; i < patternResult.method_35302(); ++i) {
            for (int j = 0; j < patternResult.method_35303(); ++j) {
                class_2694 cachedBlockPosition = patternResult.method_11717(i, j, 0);
                world.method_8652(cachedBlockPosition.method_11683(), class_2246.field_10124.method_9564(), 2);
                world.method_20290(2001, cachedBlockPosition.method_11683(), class_2248.method_9507(cachedBlockPosition.method_11681()));
            }
        }
    }

    /**
     * Runs after the spawn so neighbour updates come once, when every cell of the frame is already
     * air.
     */
    public static void updatePatternBlocks(class_1937 world, class_2700.class_2702 patternResult) {
        for (int i = 0; i < patternResult.method_35302(); ++i) {
            for (int j = 0; j < patternResult.method_35303(); ++j) {
                class_2694 cachedBlockPosition = patternResult.method_11717(i, j, 0);
                world.method_8408(cachedBlockPosition.method_11683(), class_2246.field_10124);
            }
        }
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        // Faces opposite the placer's horizontal facing, like the carved pumpkin.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    private class_2700 getRottenFleshGolemDispenserPattern() {
        if (this.rottenFleshGolemDispenserPattern == null) {
            // In the dispenser pattern the centre is a space, which the builder matches against
            // any block. This lets the body be tested before a heart is placed.
            this.rottenFleshGolemDispenserPattern = class_2697.method_11701()
                    .method_11702("~#~", "B B", "~#~")
                    .method_11700('#', class_2694.method_11678(class_2715.method_11758(SyvotraBlocks.ROTTEN_FLESH_BLOCK)))
                    .method_11700('B', class_2694.method_11678(class_2715.method_11758(class_2246.field_10166)))
                    .method_11700('~', pos -> pos.method_11681().method_26215())
                    .method_11704();
        }
        return this.rottenFleshGolemDispenserPattern;
    }

    private class_2700 getRottenFleshGolemPattern() {
        if (this.rottenFleshGolemPattern == null) {
            // Same frame as the dispenser pattern, but the centre must pass the head predicate;
            // '~' cells must be air.
            this.rottenFleshGolemPattern = class_2697.method_11701()
                    .method_11702("~#~", "B^B", "~#~")
                    .method_11700('^', class_2694.method_11678(IS_GOLEM_HEAD_PREDICATE))
                    .method_11700('#', class_2694.method_11678(class_2715.method_11758(SyvotraBlocks.ROTTEN_FLESH_BLOCK)))
                    .method_11700('B', class_2694.method_11678(class_2715.method_11758(class_2246.field_10166)))
                    .method_11700('~', pos -> pos.method_11681().method_26215())
                    .method_11704();
        }
        return this.rottenFleshGolemPattern;
    }
}
