// Stand-in for Minecraft's ModelPart (class_630): a baked part with its pivot, angles, boxes and named children.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

public final class class_630 {
    public float field_3657;
    public float field_3656;
    public float pivotZ;
    public float field_3654;
    public float field_3675;
    public float field_3674;
    public boolean visible = true;
    private final List<Cuboid> cuboids;
    private final Map<String, class_630> children;

    /** One box of a part: its texture offset, corner, size and dilation. */
    public record Cuboid(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ, float dilation) {
    }

    public class_630(List<Cuboid> cuboids, Map<String, class_630> children) {
        this.cuboids = cuboids;
        this.children = children;
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public List<Cuboid> getCuboids() {
        return cuboids;
    }

    public void setTransform(class_5603 transform) {
        field_3657 = transform.pivotX();
        field_3656 = transform.pivotY();
        pivotZ = transform.pivotZ();
        field_3654 = transform.pitch();
        field_3675 = transform.yaw();
        field_3674 = transform.roll();
    }

    /** Draws this part's boxes, then its children. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
        // The matrix stack is never pushed, transformed or popped here, where the game applies
        // this part's pivot and angles before drawing its boxes and children, so children inherit
        // that transform there.
        if (!visible) {
            return;
        }
        if (!cuboids.isEmpty()) {
            vertices.drawPart(this, light, overlay, color);
        }
        children.values().forEach(child -> child.method_22699(matrices, vertices, light, overlay, color));
    }
}
