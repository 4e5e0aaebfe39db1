// Stand-in for Minecraft's AbstractBlock (class_4970): a block's settings, its overridable hooks and its states.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.Map;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public abstract MapCodec<? extends class_2248> method_53969();

    public static <B extends class_2248> MapCodec<B> method_54094(Function<class_2251, B> factory) {
        return new MapCodec<>(settings -> factory.apply((class_2251) settings));
    }

    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    protected void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
    }

    protected class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        return state;
    }

    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Air settings give an empty shape here; Minecraft's default is a full cube, with air
        // blocks overriding it.
        return settings.air ? class_265.EMPTY : class_265.FULL_CUBE;
    }

    protected class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    /** Stand-in for AbstractBlock.Settings. */
    public static class class_2251 {
        ToIntFunction<class_2680> luminance = state -> 0;
        float hardness;
        class_2498 soundGroup = class_2498.STONE;
        boolean collidable = true;
        boolean replaceable;
        boolean air;
        class_2248 dropsLike;

        public static class_2251 method_9637() {
            return new class_2251();
        }

        public static class_2251 method_9630(class_4970 block) {
            class_2251 from = block.settings;
            class_2251 copy = new class_2251();
            copy.luminance = from.luminance;
            copy.hardness = from.hardness;
            copy.soundGroup = from.soundGroup;
            copy.collidable = from.collidable;
            copy.replaceable = from.replaceable;
            copy.air = from.air;
            return copy;
        }

        public class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        public class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        public class_2251 method_9632(float hardness) {
            this.hardness = hardness;
            return this;
        }

        public class_2251 method_9634() {
            this.collidable = false;
            return this;
        }

        public class_2251 method_16228(class_2248 source) {
            this.dropsLike = source;
            return this;
        }

        public class_2251 replaceable() {
            this.replaceable = true;
            return this;
        }

        public class_2251 air() {
            // This also makes the block replaceable and without collision; Minecraft's air() only
            // marks it as air.
            this.air = true;
            this.replaceable = true;
            return method_9634();
        }

        public class_2498 getSoundGroup() {
            return soundGroup;
        }

        public class_2248 getDropsLike() {
            return dropsLike;
        }
    }

    /** Stand-in for AbstractBlock.AbstractBlockState: what the game asks a placed state. */
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
        }

        public class_2248 method_26204() {
            return owner;
        }

        public boolean method_27852(class_2248 block) {
            return owner == block;
        }

        public boolean method_26215() {
            return owner.settings.air;
        }

        public boolean method_45474() {
            return owner.settings.replaceable;
        }

        public boolean method_26225() {
            return owner.settings.collidable && getOutlineShape(null, null, null).isFullCube();
        }

        public boolean method_26216(class_1922 world, class_2338 pos) {
            return method_26225();
        }

        public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
            return method_26225();
        }

        public int getLuminance() {
            return owner.settings.luminance.applyAsInt((class_2680) this);
        }

        public class_3610 getFluidState() {
            return owner.method_9545((class_2680) this);
        }

        public class_265 getOutlineShape(class_1922 world, class_2338 pos, class_3726 context) {
            return owner.method_9530((class_2680) this, world, pos, context);
        }

        public class_2680 getStateForNeighborUpdate(class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
            return owner.method_9559((class_2680) this, direction, neighborState, world, pos, neighborPos);
        }

        public void neighborUpdate(class_1937 world, class_2338 pos, class_2248 sourceBlock, class_2338 sourcePos, boolean notify) {
            owner.method_9612((class_2680) this, world, pos, sourceBlock, sourcePos, notify);
        }

        public void onBlockAdded(class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
            owner.method_9615((class_2680) this, world, pos, oldState, notify);
        }

        public class_1269 onUse(class_1937 world, class_1657 player, class_3965 hit) {
            return owner.method_55766((class_2680) this, world, hit.getBlockPos(), player, hit);
        }

        public class_9062 onUseWithItem(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return owner.method_55765(stack, (class_2680) this, world, hit.getBlockPos(), player, hand, hit);
        }
    }
}
