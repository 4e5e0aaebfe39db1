package syvotra.world.gen;

import syvotra.entity.SyvotraEntities;
import syvotra.entity.ToretoiseEntity;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2902;
import net.minecraft.class_6908;
import net.minecraft.class_9169;

public class SyvotraEntitySpawns {

    public static void addSpawns() {
        // Register spawns for the EntityType
        class_1317.method_20637(
                SyvotraEntities.TORETOISE,
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                ToretoiseEntity::canSpawn
        );

        // Add natural spawns to the biomes in this tag
        BiomeModifications.addSpawn(
                BiomeSelectors.tag(class_6908.field_37393),
                class_1311.field_6294,
                SyvotraEntities.TORETOISE,
                1,  // weight - lower = less common
                1,  // minimum group size
                1   // maximum group size
        );
    }
}
