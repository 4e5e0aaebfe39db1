/*
 * Creates two entity types and registers them in the built-in entity type registry under the
 * syvotra namespace, held as static fields. Registration therefore runs when the class is first
 * initialised. register() only logs, and calling it is what triggers that initialisation.
 */
package syvotra.entity;

import syvotra.Syvotra;

import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class SyvotraEntities {
    /**
     * The registry id is "syvotra:rotten_flesh_golem"; the migration rewrites old "copperage:"
     * ids to match this namespace. Hitbox 1.4 wide by 2.1 tall, with tracking range 10.
     */
    public static final class_1299<RottenFleshGolemEntity> ROTTEN_FLESH_GOLEM = class_2378.method_10230(
        class_7923.field_41177,
        class_2960.method_60655("syvotra", "rotten_flesh_golem"),
        class_1299.class_1300.method_5903(RottenFleshGolemEntity::new, class_1311.field_17715)
            .method_17687(1.4f, 2.1f)
            .method_27299(10)
            .method_55687(1.3f)
            .method_5905("rotten_flesh_golem")
    );

    /**
     * The toretoise sets only a 0.9 by 0.6 hitbox and a translation key, so the builder's defaults
     * apply to its tracking range and every other setting.
     */
    public static final class_1299<ToretoiseEntity> TORETOISE = class_2378.method_10230(
        class_7923.field_41177,
        class_2960.method_60655("syvotra", "toretoise"),
        class_1299.class_1300.method_5903(ToretoiseEntity::new, class_1311.field_6294)
            .method_17687(0.9f, 0.6f)
            .method_5905("toretoise")
    );

    public static void register() {
        Syvotra.LOGGER.info("Registering entities for syvotra");
    }
}
