// Stand-in for Minecraft's EntityRendererFactory (class_5617), enough for this mod to run.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    /** Stand-in for EntityRendererFactory.Context: where a renderer gets its baked model parts. */
    class class_5618 {
        public class_630 method_32167(class_5601 layer) {
            return class_5599.getModelPart(layer);
        }
    }
}
