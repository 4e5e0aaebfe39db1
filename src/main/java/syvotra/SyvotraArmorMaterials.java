package syvotra;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

public class SyvotraArmorMaterials {

    /**
     * Empty on purpose: calling it loads the class so the static COPPER field registers its
     * material.
     */
    public static void initialize() {
    }

    // Generic method to register custom armor materials with repair ingredient
    public static class_6880<class_1741> registerMaterial(String id, Map<class_1738.class_8051, Integer> defensePoints, int enchantability, 
            class_6880<class_3414> equipSound, Supplier<class_1856> repairIngredientSupplier, float toughness, float knockbackResistance, boolean dyeable) {
        // Create a registry key from the namespace and the material name
        class_2960 identifier = class_2960.method_60655(Syvotra.MOD_ID, id);
        // The key lives in the armor material registry, so the id is namespaced by the mod id,
        // e.g. "syvotra:copper".
        class_5321<class_1741> key = class_5321.method_29179(class_7923.field_48976.method_30517(), identifier);
        // Create a list of layers for the material
        List<class_1741.class_9196> layers = List.of(
            new class_1741.class_9196(class_2960.method_60655(Syvotra.MOD_ID, id), "", dyeable)
        );
        // Create the armor material with the generic parameters
        class_1741 material = new class_1741(defensePoints, enchantability, equipSound, repairIngredientSupplier, layers, toughness,
                knockbackResistance);
        // The material must be registered before the lookup below, or the lookup returns empty and
        // the throw fires.
        class_2378.method_39197(class_7923.field_48976, key, material);
        // Returns the registry entry, not the raw material, because armor items take an entry
        // holder.
        return class_7923.field_48976.method_40264(key).orElseThrow(() -> new IllegalStateException("Failed to get RegistryEntry for " + id));
    }

    // Define all custom materials once here
    public static final class_6880<class_1741> COPPER = registerMaterial(
        "copper",
        Map.of(
            class_1738.class_8051.field_41934, 3,
            class_1738.class_8051.field_41935, 8,
            class_1738.class_8051.field_41936, 6,
            class_1738.class_8051.field_41937, 3,
            class_1738.class_8051.field_48838, 5
        ),
        5, // Enchantability
        class_3417.field_14862,
        () -> class_1856.method_8091(class_1802.field_27022),
        0.0F,
        0.0F,
        false
    );

    /**
     * Copper items multiply their per-slot base durability by this factor; it is not part of the
     * material itself.
     */
    public static final int COPPER_DURABILITY_MULTIPLIER = 11;
}
