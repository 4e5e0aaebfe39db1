// Stand-in for Minecraft's SpawnEggItem (class_1826): spawns its entity type on the clicked block.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<? extends class_1308> type;

    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) {
        super(settings);
        this.type = type;
    }

    public class_1299<? extends class_1308> getEntityType() {
        return type;
    }

    /**
     * Unlike the game's spawn egg, using it on a spawner does not change the spawner's entity
     * here. A mob is spawned every time.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        if (!(world instanceof class_3218 serverWorld)) {
            return class_1269.field_5812;
        }
        class_2338 clicked = context.method_8037();
        class_2338 pos = world.method_8320(clicked).method_45474() ? clicked : clicked.method_10093(context.method_8038());
        class_1308 entity = type.method_5883(world);
        entity.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, world.field_9229.method_43057() * 360.0F, 0.0F);
        entity.method_5943(serverWorld, world.method_8404(pos), class_3730.SPAWN_EGG, null);
        world.method_8649(entity);
        context.method_8041().method_57008(1, context.getPlayer());
        return class_1269.field_21466;
    }
}
