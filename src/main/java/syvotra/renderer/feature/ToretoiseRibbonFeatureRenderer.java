package syvotra.renderer.feature;

import syvotra.entity.ToretoiseEntity;
import syvotra.model.ToretoiseEntityModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1767;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

@Environment(EnvType.CLIENT)
public class ToretoiseRibbonFeatureRenderer extends class_3887<ToretoiseEntity, ToretoiseEntityModel> {
    private static final class_2960 RIBBON_TEXTURE =
        class_2960.method_60655("syvotra", "textures/entity/toretoise/toretoise_ribbon.png");

    public ToretoiseRibbonFeatureRenderer(class_3883<ToretoiseEntity, ToretoiseEntityModel> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
                       ToretoiseEntity entity, float limbAngle, float limbDistance,
                       float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // A negative ribbon colour means no ribbon; the ribbon is also drawn only on a tamed,
        // visible toretoise.
        if (entity.method_6181() && !entity.method_5767() && entity.getRibbonColor() >= 0) {
            // The stored int is mapped to a dye colour, whose colour value then tints the white
            // ribbon texture.
            int ribbonColor = 0xFF000000 | class_1767.method_7791(entity.getRibbonColor()).method_7790();
            class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23578(RIBBON_TEXTURE));
            // Unlike the other layers, the colour argument carries the dye tint, at full alpha,
            // instead of plain white.
            this.method_17165().method_2828(matrices, vertexConsumer, light, class_4608.field_21444, ribbonColor);
        }
    }
}
