// Stand-in for Minecraft's TorchBlock (class_2527): a small light that gives off its particle.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2527 extends class_2248 {
    public static final MapCodec<class_2527> CODEC = method_54094(settings -> new class_2527(class_2398.FLAME, settings));
    private static final class_265 SHAPE = class_2248.method_9541(6.0, 0.0, 6.0, 10.0, 10.0, 10.0);
    protected final class_2394 particle;

    public class_2527(class_2394 particle, class_4970.class_2251 settings) {
        super(settings);
        this.particle = particle;
    }

    @Override
    public MapCodec<? extends class_2527> method_53969() {
        return CODEC;
    }

    @Override
    protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    /**
     * This adds only the block's own particle, while the game's torch also adds smoke at the same
     * point.
     */
    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        world.method_8406(particle, pos.method_10263() + 0.5, pos.method_10264() + 0.7, pos.method_10260() + 0.5, 0.0, 0.0, 0.0);
    }
}
