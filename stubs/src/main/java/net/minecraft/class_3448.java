// Stand-in for Minecraft's StatType (class_3448), enough for this mod to run.
package net.minecraft;

public record class_3448<T>(String name) {
    public class_3445<T> method_14956(T value) {
        return new class_3445<>(this, value);
    }
}
