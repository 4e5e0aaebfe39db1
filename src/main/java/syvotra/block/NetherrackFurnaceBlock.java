/*
 * Defines a horizontal-facing block that owns a NetherrackFurnaceBlockEntity: it creates one
 * entity per position, gives the world the entity's static tick for the matching block-entity
 * type, and on the server opens that entity as a screen for the player who uses the block. Its
 * states carry FACING, LIT and BOOSTED, which are registered together in the state builder and
 * given defaults in the constructor.
 */
package syvotra.block;

import syvotra.block.entity.NetherrackFurnaceBlockEntity;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;

/**
 * Furnace block: faces the placer, shows LIT while burning and BOOSTED while its fuel is above the base
 * burn time, and keeps its inventory in a NetherrackFurnaceBlockEntity.
 */
public class NetherrackFurnaceBlock extends class_2383 implements class_2343 {
    /**
     * Built from the settings constructor and handed out by the codec override below.
     */
    public static final MapCodec<NetherrackFurnaceBlock> CODEC = method_54094(NetherrackFurnaceBlock::new);
    public static final class_2753 FACING = class_2383.field_11177;
    /**
     * Both booleans start false in the constructor, and placement only changes FACING, so a newly
     * placed block is unlit and not boosted.
     */
    public static final class_2746 LIT = class_2746.method_11825("lit");
    public static final class_2746 BOOSTED = class_2746.method_11825("boosted");

    public NetherrackFurnaceBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state is north-facing, unlit and not boosted; it is built from the state
        // manager, so all three properties must already be registered by the builder method below.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(LIT, false)
                .method_11657(BOOSTED, false));
    }

    @Override
    public MapCodec<? extends NetherrackFurnaceBlock> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // This single call registers every property the block uses; a property left out here could
        // not be set on these states or given a default above.
        builder.method_11667(FACING, LIT, BOOSTED);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The front faces the player who places it.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    /**
     * Each placed block gets a fresh entity bound to its own position and current state.
     */
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new NetherrackFurnaceBlockEntity(pos, state);
    }

    /**
     * Any other block-entity type gets null, which means no ticker; the unchecked cast only fits
     * the generic return type, and the equality check keeps it from being applied to any other
     * type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // The tick runs on both sides; NetherrackFurnaceBlockEntity.tick keeps the server-only work to the server.
        return type == SyvotraBlockEntities.NETHERRACK_FURNACE
                ? (class_5558<T>) (class_5558<NetherrackFurnaceBlockEntity>) NetherrackFurnaceBlockEntity::tick
                : null;
    }

    /**
     * The screen opens only on the server and only when the entity at pos really is a
     * NetherrackFurnaceBlockEntity; the result is chosen from field_9236 alone, so the same kind
     * of result comes back even when no furnace entity is found.
     */
    @Override
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236 && world.method_8321(pos) instanceof NetherrackFurnaceBlockEntity furnace) {
            player.method_17355(furnace);
        }
        return class_1269.method_29236(world.field_9236);
    }
}
