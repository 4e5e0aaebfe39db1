/*
 * Defines COUNTER_VALUE, an integer data component, and registers it under the syvotra namespace
 * when the class loads; registerDataComponents only logs, and calling it is what loads the class.
 */
package syvotra.item;

import syvotra.Syvotra;

import com.mojang.serialization.Codec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModDataComponents {
    /**
     * Codec.INT covers the saved form and class_9135.field_49675 the network form of the Integer
     * value.
     */
    public static final class_9331<Integer> COUNTER_VALUE = register(
            "counter_value",
            class_9331.<Integer>method_57873()
                    .method_57881(Codec.INT)
                    .method_57882(class_9135.field_49675)
                    .method_57880()
    );

    private static <T> class_9331<T> register(String name, class_9331<T> component) {
        // The name is prefixed with syvotra, so this component ends up as syvotra:counter_value.
        return class_2378.method_10230(class_7923.field_49658, class_2960.method_60655("syvotra", name), component);
    }

    /**
     * Any call, even one that only logs, forces COUNTER_VALUE to register first.
     */
    public static void registerDataComponents() {
        Syvotra.LOGGER.info("Registering data components for syvotra");
    }
}
