// Stand-in for Minecraft's VertexConsumerProvider (class_4597), with a recorder for what each render layer was asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /** Records the layers asked for and each part drawn into them with its colour. */
    class Recorder implements class_4597 {
        public final List<class_1921> layers = new ArrayList<>();
        public final List<Draw> draws = new ArrayList<>();

        public record Draw(class_1921 layer, class_630 part, int color) {
        }

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            layers.add(layer);
            return (part, light, overlay, color) -> draws.add(new Draw(layer, part, color));
        }
    }
}
