// Stand-in for Minecraft's Block (class_2248), enough for this mod to run.
package net.minecraft;

import com.mojang.serialization.MapCodec;

import java.util.IdentityHashMap;
import java.util.Map;

public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> CODEC = method_54094(class_2248::new);
    private static final Map<class_2680, Integer> RAW_IDS = new IdentityHashMap<>();
    protected final class_2689<class_2248, class_2680> field_10647;
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        this.method_9515(builder);
        this.field_10647 = builder.build(class_2680::new);
        for (class_2680 state : field_10647.getStates()) {
            // Raw state ids are handed out here as each block is built, in construction order and
            // for blocks never registered too, while the game fills its id list from the block
            // registry once the vanilla blocks are in.
            RAW_IDS.put(state, RAW_IDS.size());
        }
        this.method_9590(this.field_10647.method_11664());
    }

    @Override
    public MapCodec<? extends class_2248> method_53969() {
        return CODEC;
    }

    public static int method_9507(class_2680 state) {
        return state == null ? 0 : RAW_IDS.getOrDefault(state, 0);
    }

    public static class_265 method_9541(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new class_265(minX / 16, minY / 16, minZ / 16, maxX / 16, maxY / 16, maxZ / 16);
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
    }

    public final class_2680 method_9564() {
        return defaultState;
    }

    protected final void method_9590(class_2680 state) {
        this.defaultState = state;
    }

    public class_2680 method_9605(class_1750 ctx) {
        return method_9564();
    }

    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
    }

    public class_2689<class_2248, class_2680> getStateManager() {
        return field_10647;
    }

    public class_4970.class_2251 getSettings() {
        return settings;
    }

    @Override
    public class_1792 method_8389() {
        return class_1747.BLOCK_ITEMS.getOrDefault(this, class_1802.field_8162);
    }

    public String getTranslationKey() {
        return class_7923.field_41175.method_10221(this).toTranslationKey("block");
    }

    @Override
    public String toString() {
        return "Block{" + class_7923.field_41175.method_10221(this) + "}";
    }
}
