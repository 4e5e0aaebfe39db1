/*
 * Turns a completed frame into a boosted RottenFleshGolemEntity. Whenever the heart's state is set
 * where a different block stood, trySpawnEntity matches the boosted pattern at that spot. On a
 * match, spawnEntity clears every pattern cell, spawns the golem on the bottom '#' cell and gives
 * the criterion to nearby server players. Only then does it send updates for the cleared cells.
 * canDispense tests a second pattern that differs only in having no condition for the centre, and
 * both patterns are built on first use and kept in instance fields.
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

public class CrimsonSoulHeartBlock extends class_2383 {
    /**
     * Codec built from the settings constructor; method_53969 returns it.
     */
    public static final MapCodec<CrimsonSoulHeartBlock> CODEC = method_54094(CrimsonSoulHeartBlock::new);

    @Override
    public MapCodec<? extends CrimsonSoulHeartBlock> method_53969() {
        return CODEC;
    }

    public CrimsonSoulHeartBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state sets FACING to class_2350.field_11043, and method_9605 supplies the
        // real facing from ctx.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        // Skipped when oldState is already this block, so changing only a property of an existing
        // heart does not run the pattern check again.
        if (!oldState.method_27852(state.method_26204())) {
            this.trySpawnEntity(world, pos);
        }
    }

    public boolean canDispense(class_4538 world, class_2338 pos) {
        // True only when the dispenser pattern, with its unconstrained centre, matches at pos;
        // nothing in the world is changed.
        return this.getRottenFleshGolemDispenserPattern().method_11708(world, pos) != null;
    }

    private void trySpawnEntity(class_1937 world, class_2338 pos) {
        // Each pattern string is one row and each character one column, so a match is 3 wide, 3
        // high and 1 deep; result is null when nothing fits.
        class_2700.class_2702 result = this.getRottenFleshGolemBoostedPattern().method_11708(world, pos);
        if (result != null) {
            // Creation may return null, in which case the frame is left untouched.
            RottenFleshGolemEntity golemEntity = SyvotraEntities.ROTTEN_FLESH_GOLEM.method_5883(world);
            if (golemEntity != null) {
                golemEntity.setBoosted(true);
                // The golem appears at the heart's column, bottom row of the pattern
                spawnEntity(world, result, golemEntity, result.method_11717(1, 2, 0).method_11683());
            }
        }
    }

    private static void spawnEntity(class_1937 world, class_2700.class_2702 patternResult, class_1297 entity, class_2338 pos) {
        // The frame, including the '~' corners, is removed before the golem is positioned and
        // added, and neighbour updates wait for updatePatternBlocks at the end.
        breakPatternBlocks(world, patternResult);
        // Centres the golem on the block and lifts it by 0.05, with both angles zero; a cell at
        // (10, 64, -3) gives (10.5, 64.05, -2.5).
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 0.05, pos.method_10260() + 0.5, 0.0F, 0.0F);
        world.method_8649(entity);

        // Every server player within 5 blocks of the golem's box gets the criterion, not just the
        // player who placed the heart.
        for(class_3222 serverPlayerEntity : world.method_18467(class_3222.class, entity.method_5829().method_1014(5.0))) {
            class_174.field_1182.method_9124(serverPlayerEntity, entity);
        }

        updatePatternBlocks(world, patternResult);
    }

    public static void breakPatternBlocks(class_1937 world, class_2700.class_2702 patternResult) {
        // Visits width × height cells at depth 0, which is every cell of these one-deep patterns:
        // 9 cells for the 3 by 3 frames, each set to class_2246.field_10124's default state and
        // reported through world event 2001 with its previous state.
        for(int i = 0; i < patternResult.method_35302(); ++i) {
            for(int j = 0; j < patternResult.method_35303(); ++j) {
                class_2694 cachedBlockPosition = patternResult.method_11717(i, j, 0);
                world.method_8652(cachedBlockPosition.method_11683(), class_2246.field_10124.method_9564(), 2);
                world.method_20290(2001, cachedBlockPosition.method_11683(), class_2248.method_9507(cachedBlockPosition.method_11681()));
            }
        }
    }

    public static void updatePatternBlocks(class_1937 world, class_2700.class_2702 patternResult) {
        // Second pass over the same cells, calling method_8408 with class_2246.field_10124; it
        // runs after breakPatternBlocks so the updates see the cells already cleared.
        for(int i = 0; i < patternResult.method_35302(); ++i) {
            for(int j = 0; j < patternResult.method_35303(); ++j) {
                class_2694 cachedBlockPosition = patternResult.method_11717(i, j, 0);
                world.method_8408(cachedBlockPosition.method_11683(), class_2246.field_10124);
            }
        }
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Facing is the opposite of the direction ctx.method_8042() returns.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // FACING must be registered here, or setting it in the constructor and method_9605 would
        // be rejected by the state container.
        builder.method_11667(FACING);
    }

    /**
     * Shares the parent's property object field_11177, so code in class_2383 that reads that
     * property sees the same value.
     */
    public static final class_2753 FACING = class_2383.field_11177;
    @Nullable
    private class_2700 rottenFleshGolemDispenserPattern;
    @Nullable
    private class_2700 rottenFleshGolemBoostedPattern;
    /**
     * Matches only states of SyvotraBlocks.CRIMSON_SOUL_HEART and treats a null state as no match.
     */
    private static final Predicate<class_2680> IS_BOOSTED_HEAD_PREDICATE = (state) -> state != null && state.method_27852(SyvotraBlocks.CRIMSON_SOUL_HEART);

    private class_2700 getRottenFleshGolemDispenserPattern() {
        if (this.rottenFleshGolemDispenserPattern == null) {
            // Top to bottom: '~' cells must satisfy method_26215, '#' cells hold
            // ROTTEN_FLESH_BLOCK, 'B' cells hold class_2246.field_10166, and the centre space gets
            // no condition here.
            this.rottenFleshGolemDispenserPattern = class_2697.method_11701()
                    .method_11702("~#~", "B B", "~#~")
                    .method_11700('#', class_2694.method_11678(class_2715.method_11758(SyvotraBlocks.ROTTEN_FLESH_BLOCK)))
                    .method_11700('B', class_2694.method_11678(class_2715.method_11758(class_2246.field_10166)))
                    .method_11700('~', (pos) -> pos.method_11681().method_26215())
                    .method_11704();
        }

        return this.rottenFleshGolemDispenserPattern;
    }

    private class_2700 getRottenFleshGolemBoostedPattern() {
        if (this.rottenFleshGolemBoostedPattern == null) {
            this.rottenFleshGolemBoostedPattern = class_2697.method_11701()
                    .method_11702("~#~", "B^B", "~#~")
                    .method_11700('^', class_2694.method_11678(IS_BOOSTED_HEAD_PREDICATE))
                    .method_11700('#', class_2694.method_11678(class_2715.method_11758(SyvotraBlocks.ROTTEN_FLESH_BLOCK)))
                    .method_11700('B', class_2694.method_11678(class_2715.method_11758(class_2246.field_10166)))
                    .method_11700('~', (pos) -> pos.method_11681().method_26215())
                    .method_11704();
        }

        return this.rottenFleshGolemBoostedPattern;
    }
}
