// Stand-in for Fabric API's BiomeSelectors, enough for this mod to run.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

import net.minecraft.class_1959;
import net.minecraft.class_6862;

public final class BiomeSelectors {
    private BiomeSelectors() {
    }

    /** Selects the biomes in a tag. */
    public static Predicate<BiomeSelectionContext> tag(class_6862<class_1959> tag) {
        return context -> context.isIn(tag);
    }

    public interface BiomeSelectionContext {
        boolean isIn(class_6862<class_1959> tag);
    }
}
