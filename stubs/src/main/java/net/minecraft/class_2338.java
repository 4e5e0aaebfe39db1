// Stand-in for Minecraft's BlockPos (class_2338), enough for this mod to run.
package net.minecraft;

public class class_2338 extends class_2382 {
    public class_2338(int x, int y, int z) {
        super(x, y, z);
    }

    public static class_2338 ofFloored(double x, double y, double z) {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * This always makes a new position, even for a zero offset, where the game's BlockPos returns
     * itself, so compare positions with equals, not ==.
     */
    public class_2338 add(int dx, int dy, int dz) {
        return new class_2338(method_10263() + dx, method_10264() + dy, method_10260() + dz);
    }

    public class_2338 offset(class_2350 direction, int distance) {
        return add(direction.method_10148() * distance, direction.getOffsetY() * distance, direction.method_10165() * distance);
    }

    public class_2338 method_10093(class_2350 direction) {
        return offset(direction, 1);
    }

    public class_2338 method_10084() {
        return add(0, 1, 0);
    }

    public class_2338 method_10074() {
        return add(0, -1, 0);
    }

    /** Packs x and z into 26 bits each and y into the low 12. */
    public long method_10063() {
        return ((long) method_10263() & 0x3FFFFFF) << 38 | ((long) method_10260() & 0x3FFFFFF) << 12 | method_10264() & 0xFFF;
    }

    public static class_2338 method_10092(long packed) {
        return new class_2338((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
    }

    public int getManhattanDistance(class_2338 other) {
        return Math.abs(method_10263() - other.method_10263()) + Math.abs(method_10264() - other.method_10264())
                + Math.abs(method_10260() - other.method_10260());
    }
}
