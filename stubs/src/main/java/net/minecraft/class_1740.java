// Stand-in for Minecraft's ArmorMaterials (class_1740), enough for this mod to run.
package net.minecraft;

import java.util.List;
import java.util.Map;

public final class class_1740 {
    /**
     * Only netherite is registered in this stub, while Minecraft's ArmorMaterials registers every
     * vanilla armor material.
     */
    public static final class_6880<class_1741> field_21977 = register("netherite", new class_1741(
            Map.of(class_1738.class_8051.field_41937, 3, class_1738.class_8051.field_41936, 6, class_1738.class_8051.field_41935, 8,
                    class_1738.class_8051.field_41934, 3, class_1738.class_8051.field_48838, 19),
            15, class_3417.field_14862, () -> class_1856.method_8091(class_1802.field_8328),
            List.of(new class_1741.class_9196(class_2960.method_60656("netherite"), "", false)), 3.0F, 0.1F));

    private class_1740() {
    }

    static void bootstrap() {
    }

    private static class_6880<class_1741> register(String id, class_1741 material) {
        class_5321<class_1741> key = class_5321.method_29179(class_7924.ARMOR_MATERIAL, class_2960.method_60656(id));
        class_2378.method_39197(class_7923.field_48976, key, material);
        return class_7923.field_48976.method_40264(key).orElseThrow();
    }
}
