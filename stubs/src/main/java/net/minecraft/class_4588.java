// Stand-in for Minecraft's VertexConsumer (class_4588): takes a model part's boxes; the stand-in records them instead of vertices.
package net.minecraft;

public interface class_4588 {
    void drawPart(class_630 part, int light, int overlay, int color);
}
