// Stand-in for Minecraft's BlockTags (class_3481), enough for this mod to run.
package net.minecraft;

public final class class_3481 {
    /** The blocks a tool of this tier cannot mine (the tag field_49927 names). */
    public static final class_6862<class_2248> field_49927 = class_6862.of(class_7924.BLOCK, class_2960.method_60656("tag_49927"));

    private class_3481() {
    }
}
