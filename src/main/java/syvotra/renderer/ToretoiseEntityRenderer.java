/*
 * Client renderer for the toretoise: it builds the model from the TORETOISE layer, returns one
 * base texture for every entity and stacks an ore layer and a ribbon layer on it.
 */
package syvotra.renderer;

import syvotra.entity.ToretoiseEntity;
import syvotra.model.SyvotraModelLayers;
import syvotra.model.ToretoiseEntityModel;
import syvotra.renderer.feature.ToretoiseOreFeatureRenderer;
import syvotra.renderer.feature.ToretoiseRibbonFeatureRenderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class ToretoiseEntityRenderer extends class_927<ToretoiseEntity, ToretoiseEntityModel> {
    private static final class_2960 BASE_TEXTURE =
        class_2960.method_60655("syvotra", "textures/entity/toretoise/toretoise_base.png");

    public ToretoiseEntityRenderer(class_5617.class_5618 context) {
        super(context, new ToretoiseEntityModel(context.method_32167(SyvotraModelLayers.TORETOISE)), 0.5f);
        // The ore layer is added before the ribbon layer, so the ribbon is drawn after the ore on
        // each frame.
        this.method_4046(new ToretoiseOreFeatureRenderer(this));
        this.method_4046(new ToretoiseRibbonFeatureRenderer(this));
    }

    @Override
    public class_2960 method_3931(ToretoiseEntity entity) {
        // Per-entity variation comes from the two feature layers, not from this texture.
        return BASE_TEXTURE;
    }
}
