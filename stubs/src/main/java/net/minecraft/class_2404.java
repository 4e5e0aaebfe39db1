// Stand-in for Minecraft's FluidBlock (class_2404): a block of water or lava; level 0 is a source.
package net.minecraft;

public class class_2404 extends class_2248 implements class_2263 {
    public static final class_2758 LEVEL = class_2741.LEVEL_15;
    private final class_3609 fluid;

    public class_2404(class_3609 fluid, class_4970.class_2251 settings) {
        super(settings);
        this.fluid = fluid;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LEVEL);
    }

    @Override
    protected class_3610 method_9545(class_2680 state) {
        int level = state.method_11654(LEVEL);
        return level == 0 ? fluid.method_15729(false) : fluid.method_15728(level >= 8 ? 8 : 8 - level, level >= 8);
    }

    @Override
    public class_1799 method_9700(class_1657 player, class_1936 world, class_2338 pos, class_2680 state) {
        if (state.method_11654(LEVEL) != 0) {
            return class_1799.field_8037;
        }
        world.method_8652(pos, class_2246.field_10124.method_9564(), 11);
        // Any fluid but lava gives a water bucket here, while the game asks the fluid for its own
        // bucket item.
        return new class_1799(fluid == class_3612.LAVA ? class_1802.LAVA_BUCKET : class_1802.WATER_BUCKET);
    }
}
