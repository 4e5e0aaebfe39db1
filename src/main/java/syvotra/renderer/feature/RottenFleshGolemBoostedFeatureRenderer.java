/*
 * Feature layer that draws the golem's model a second time with a boosted texture, only while the
 * golem reports isBoosted and method_5767 returns false.
 */
package syvotra.renderer.feature;

import syvotra.entity.RottenFleshGolemEntity;
import syvotra.model.RottenFleshGolemModel;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;

@Environment(EnvType.CLIENT)
public class RottenFleshGolemBoostedFeatureRenderer extends class_3887<RottenFleshGolemEntity, RottenFleshGolemModel> {
    private static final class_2960 BOOSTED_TEXTURE =
        class_2960.method_60655("syvotra", "textures/entity/rotten_flesh_golem_boosted.png");

    public RottenFleshGolemBoostedFeatureRenderer(class_3883<RottenFleshGolemEntity, RottenFleshGolemModel> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
                       RottenFleshGolemEntity entity, float limbAngle, float limbDistance,
                       float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // Both checks run before any buffer is fetched, so a golem that is not boosted adds no
        // extra draw.
        if (entity.isBoosted() && !entity.method_5767()) {
            // The render layer is built from BOOSTED_TEXTURE by class_1921.method_23578 on every
            // call.
            class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23578(BOOSTED_TEXTURE));
            // The colour 0xFFFFFFFF is opaque white, so the texture is drawn untinted; the overlay
            // is the fixed class_4608.field_21444 rather than a value taken from the entity.
            this.method_17165().method_2828(matrices, vertexConsumer, light, class_4608.field_21444, 0xFFFFFFFF);
        }
    }
}
