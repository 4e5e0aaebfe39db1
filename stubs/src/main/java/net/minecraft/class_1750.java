// Stand-in for Minecraft's ItemPlacementContext (class_1750): where a used block item would place its block.
package net.minecraft;

public class class_1750 extends class_1838 {
    private final class_2338 placementPos;

    public class_1750(class_1838 context) {
        super(context.method_8045(), context.getPlayer(), context.getHand(), context.method_8041(), context.getHitResult());
        class_2338 hitPos = context.method_8037();
        this.placementPos = context.method_8045().method_8320(hitPos).method_45474() ? hitPos : hitPos.method_10093(context.method_8038());
    }

    /** The position the block goes to: the clicked block when it can be replaced, else the one beside the clicked face. */
    @Override
    public class_2338 method_8037() {
        return placementPos;
    }

    public boolean canPlace() {
        return method_8045().method_8320(placementPos).method_45474();
    }
}
