// Stand-in for Minecraft's Direction (class_2350), enough for this mod to run.
package net.minecraft;

public enum class_2350 {
    field_11033(0, -1, 0), // DOWN
    field_11036(0, 1, 0),  // UP
    field_11043(0, 0, -1), // NORTH
    SOUTH(0, 0, 1),
    WEST(-1, 0, 0),
    EAST(1, 0, 0);

    private static final class_2350[] HORIZONTAL = {SOUTH, WEST, field_11043, EAST};
    private final int x;
    private final int y;
    private final int z;

    class_2350(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int method_10148() {
        return x;
    }

    public int getOffsetY() {
        return y;
    }

    public int method_10165() {
        return z;
    }

    public class_2350 method_10153() {
        return switch (this) {
            case field_11033 -> field_11036;
            case field_11036 -> field_11033;
            case field_11043 -> SOUTH;
            case SOUTH -> field_11043;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    public class_2351 method_10166() {
        return x != 0 ? class_2351.X : y != 0 ? class_2351.field_11052 : class_2351.Z;
    }

    /** The horizontal direction a yaw (in degrees) looks towards: 0 south, 90 west, 180 north, 270 east. */
    public static class_2350 fromRotation(double yaw) {
        return HORIZONTAL[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }

    public static class_2350[] horizontal() {
        return HORIZONTAL.clone();
    }

    /** Stand-in for Direction.Axis. */
    public enum class_2351 {
        X,
        field_11052, // Y
        Z
    }
}
