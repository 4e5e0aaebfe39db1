/*
 * Client renderer for the rotten flesh golem: it builds the model from the ROTTEN_FLESH_GOLEM
 * layer, draws it with one fixed texture and adds the boosted feature layer.
 */
package syvotra.renderer;

import syvotra.entity.RottenFleshGolemEntity;
import syvotra.model.SyvotraModelLayers;
import syvotra.model.RottenFleshGolemModel;
import syvotra.renderer.feature.RottenFleshGolemBoostedFeatureRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class RottenFleshGolemRenderer extends class_927<RottenFleshGolemEntity, RottenFleshGolemModel> {
    private static final class_2960 TEXTURE =
        class_2960.method_60655("syvotra", "textures/entity/rotten_flesh_golem.png");

    public RottenFleshGolemRenderer(class_5617.class_5618 context) {
        super(context, new RottenFleshGolemModel(context.method_32167(SyvotraModelLayers.ROTTEN_FLESH_GOLEM)), 0.7f);
        // The feature gets this renderer as its context, from which it calls method_17165 to
        // redraw the model.
        this.method_4046(new RottenFleshGolemBoostedFeatureRenderer(this));
    }

    @Override
    public class_2960 method_3931(RottenFleshGolemEntity entity) {
        // Every golem gets the same base texture; the boosted look comes only from the feature
        // layer.
        return TEXTURE;
    }
}
