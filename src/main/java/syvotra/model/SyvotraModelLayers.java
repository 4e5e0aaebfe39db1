/*
 * Holds client-only model layer keys for the toretoise and the rotten flesh golem, each built from
 * a "syvotra" identifier and the layer name "main".
 */
package syvotra.model;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public class SyvotraModelLayers {
    public static final class_5601 TORETOISE = new class_5601(
            class_2960.method_60655("syvotra", "toretoise"), "main");

    public static final class_5601 ROTTEN_FLESH_GOLEM = new class_5601(
            class_2960.method_60655("syvotra", "rotten_flesh_golem"), "main");
}
