/*
 * A single shared tool material for the copper tools in MinecraftItems; it returns the same fixed
 * values as NetherrackMaterial except in method_8025, method_8026 and method_8023.
 */
package syvotra.item;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public class SyvotraMaterial implements class_1832 {
    public static final SyvotraMaterial INSTANCE = new SyvotraMaterial();

    public float method_8028() {
        return 1.5F;
    }

    public int method_8025() {
        // 191 here, against 169 in NetherrackMaterial; all five copper tools share INSTANCE, so
        // this changes them together.
        return 191;
    }

    public int method_8026() {
        // 13 here, against 15 in NetherrackMaterial.
        return 13;
    }

    public class_6862<class_2248> method_58419() {
        // The same block tag as NetherrackMaterial, class_3481.field_49927.
        return class_3481.field_49927;
    }

    public float method_8027() {
        return 5.0F;
    }

    public class_1856 method_8023() {
        // Built from class_1802.field_27022 alone, where NetherrackMaterial uses field_8328.
        return class_1856.method_8091(class_1802.field_27022);
    }
}
