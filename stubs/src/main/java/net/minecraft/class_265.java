// Stand-in for Minecraft's VoxelShape (class_265): one box in block units.
package net.minecraft;

public final class class_265 {
    public static final class_265 FULL_CUBE = new class_265(0, 0, 0, 1, 1, 1);
    public static final class_265 EMPTY = new class_265(0, 0, 0, 0, 0, 0);
    /**
     * Holds a single box, where the game's shape can join several.
     */
    private final class_238 box;

    public class_265(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.box = new class_238(minX, minY, minZ, maxX, maxY, maxZ);
    }

    public class_238 getBoundingBox() {
        return box;
    }

    public boolean isFullCube() {
        return box.minX == 0 && box.minY == 0 && box.minZ == 0 && box.maxX == 1 && box.maxY == 1 && box.maxZ == 1;
    }
}
