// Stand-in for Minecraft's BiomeTags (class_6908), enough for this mod to run.
package net.minecraft;

public final class class_6908 {
    /** The biome tag field_37393 names. */
    public static final class_6862<class_1959> field_37393 = class_6862.of(class_7924.BIOME, class_2960.method_60656("tag_37393"));

    private class_6908() {
    }
}
