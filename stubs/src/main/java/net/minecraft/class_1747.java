// Stand-in for Minecraft's BlockItem (class_1747): places its block where it is used.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1747 extends class_1792 {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
        BLOCK_ITEMS.put(block, this);
    }

    public class_2248 getBlock() {
        return block;
    }

    protected class_2680 getPlacementState(class_1750 context) {
        return block.method_9605(context);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1750 placement = new class_1750(context);
        if (!placement.canPlace()) {
            return class_1269.FAIL;
        }
        class_2680 state = getPlacementState(placement);
        if (state == null) {
            return class_1269.FAIL;
        }
        class_1937 world = context.method_8045();
        world.method_8652(placement.method_8037(), state, 11);
        // This stub plays one fixed sound at volume and pitch 1, whereas Minecraft plays the
        // placed block's own place sound from its sound group.
        world.method_8396(context.getPlayer(), placement.method_8037(), new class_3414(class_2960.method_60656("block.place")), class_3419.field_15245, 1.0F, 1.0F);
        context.method_8041().method_57008(1, context.getPlayer());
        return class_1269.method_29236(world.field_9236);
    }

    @Override
    public String getTranslationKey() {
        return block.getTranslationKey();
    }
}
