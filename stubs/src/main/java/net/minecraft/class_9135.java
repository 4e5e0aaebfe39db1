// Stand-in for Minecraft's PacketCodecs (class_9135), enough for this mod to run.
package net.minecraft;

public final class class_9135 {
    public static final class_9139<class_9129, String> field_48554 = class_9139.of(class_9129::writeString, class_9129::readString);
    public static final class_9139<class_9129, Integer> field_49675 = class_9139.of(class_9129::writeInt, class_9129::readInt);

    private class_9135() {
    }
}
