// Stand-in for Minecraft's LivingEntityRenderer (class_922): poses the model, draws its base layer, then each feature.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T> implements class_3883<T, M> {
    protected M model;
    protected final List<class_3887<T, M>> features = new ArrayList<>();

    protected class_922(class_5617.class_5618 context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }

    public final boolean method_4046(class_3887<T, M> feature) {
        return features.add(feature);
    }

    @Override
    public M getModel() {
        return model;
    }

    @Override
    public void render(T entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        float animationProgress = entity.age + tickDelta;
        float headYaw = entity.headYaw - entity.bodyYaw;
        float headPitch = entity.method_36455();
        matrices.push();
        model.method_2819(entity, entity.limbAngle, entity.limbDistance, animationProgress, headYaw, headPitch);
        if (!entity.method_5767()) {
            class_4588 vertices = vertexConsumers.getBuffer(model.getLayer(method_3931(entity)));
            // Always draws with the default overlay and opaque white, where Minecraft works out a
            // hurt or death overlay and fades invisible entities.
            model.method_2828(matrices, vertices, light, class_4608.field_21444, 0xFFFFFFFF);
        }
        if (!entity.method_7325()) {
            for (class_3887<T, M> feature : features) {
                feature.method_4199(matrices, vertexConsumers, light, entity, entity.limbAngle, entity.limbDistance, tickDelta, animationProgress, headYaw, headPitch);
            }
        }
        matrices.pop();
    }
}
