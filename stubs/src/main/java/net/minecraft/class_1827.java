// Stand-in for Minecraft's VerticallyAttachableBlockItem (class_1827): places the standing block, or the wall block on a side face.
package net.minecraft;

public class class_1827 extends class_1747 {
    private final class_2248 wallBlock;
    private final class_2350 verticalAttachmentDirection;

    public class_1827(class_2248 standingBlock, class_2248 wallBlock, class_1792.class_1793 settings, class_2350 verticalAttachmentDirection) {
        super(standingBlock, settings);
        this.wallBlock = wallBlock;
        this.verticalAttachmentDirection = verticalAttachmentDirection;
        BLOCK_ITEMS.put(wallBlock, this);
    }

    /** On a horizontal face the wall block; on the face opposite the attachment direction the standing block. */
    @Override
    protected class_2680 getPlacementState(class_1750 context) {
        // Only the clicked face decides here. The game tries other placement directions when the
        // wall block cannot stay.
        class_2350 side = context.method_8038();
        if (side.method_10166() != class_2350.class_2351.field_11052) {
            return wallBlock.method_9605(context);
        }
        return side == verticalAttachmentDirection.method_10153() ? getBlock().method_9605(context) : null;
    }
}
