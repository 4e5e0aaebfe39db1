/*
 * Feature layer that draws an ore texture over the toretoise model, chosen from the entity's ore
 * type string. Each render call passes getOreType through getOreTexture to one of nine fixed
 * identifiers. It then fetches a buffer for that texture and redraws the parent model into it in
 * opaque white. Entities for which method_5767 is true are skipped.
 */
package syvotra.renderer.feature;

import syvotra.entity.ToretoiseEntity;
import syvotra.model.ToretoiseEntityModel;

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
public class ToretoiseOreFeatureRenderer extends class_3887<ToretoiseEntity, ToretoiseEntityModel> {

    /**
     * Nine texture identifiers, one for each string that getOreTexture recognises; they are built
     * once, when the class loads.
     */
    private static final class_2960 ORE_COAL =
        class_2960.method_60655("syvotra", "textures/entity/toretoise/toretoise_coal.png");
    private static final class_2960 ORE_COPPER =
        class_2960.method_60655("syvotra", "textures/entity/toretoise/toretoise_copper.png");
    private static final class_2960 ORE_IRON =
        class_2960.method_60655("syvotra", "textures/entity/toretoise/toretoise_iron.png");
    private static final class_2960 ORE_GOLD =
        class_2960.method_60655("syvotra", "textures/entity/toretoise/toretoise_gold.png");
    private static final class_2960 ORE_DIAMOND =
        class_2960.method_60655("syvotra", "textures/entity/toretoise/toretoise_diamond.png");
    private static final class_2960 ORE_EMERALD =
        class_2960.method_60655("syvotra", "textures/entity/toretoise/toretoise_emerald.png");
    private static final class_2960 ORE_LAPIS_LAZULI =
        class_2960.method_60655("syvotra", "textures/entity/toretoise/toretoise_lapis_lazuli.png");
    private static final class_2960 ORE_REDSTONE =
        class_2960.method_60655("syvotra", "textures/entity/toretoise/toretoise_redstone.png");
    private static final class_2960 ORE_AMETHYST =
        class_2960.method_60655("syvotra", "textures/entity/toretoise/toretoise_amethyst.png");

    public ToretoiseOreFeatureRenderer(class_3883<ToretoiseEntity, ToretoiseEntityModel> context) {
        super(context);
    }

    @Override
    public void method_4199(class_4587 matrices, class_4597 vertexConsumers, int light,
                       ToretoiseEntity entity, float limbAngle, float limbDistance,
                       float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // Like the other features, nothing is drawn while the toretoise is invisible.
        if (entity.method_5767()) {
            return;
        }
        // A null ore type makes the string switch throw NullPointerException instead of reaching
        // the default branch.
        class_2960 oreTexture = getOreTexture(entity.getOreType());
        class_4588 vertexConsumer = vertexConsumers.getBuffer(class_1921.method_23578(oreTexture));
        // Opaque white leaves the ore texture untinted, unlike the ribbon layer, which passes a
        // dye colour.
        this.method_17165().method_2828(matrices, vertexConsumer, light, class_4608.field_21444, 0xFFFFFFFF);
    }

    /**
     * Matches exact, case-sensitive strings: "iron" gives ORE_IRON, while "Iron" or "netherite"
     * gives ORE_COAL.
     */
    private class_2960 getOreTexture(String oreType) {
        return switch (oreType) {
            case "coal" -> ORE_COAL;
            case "copper" -> ORE_COPPER;
            case "iron" -> ORE_IRON;
            case "gold" -> ORE_GOLD;
            case "diamond" -> ORE_DIAMOND;
            case "emerald" -> ORE_EMERALD;
            case "lapis_lazuli" -> ORE_LAPIS_LAZULI;
            case "redstone" -> ORE_REDSTONE;
            case "amethyst" -> ORE_AMETHYST;
            // Any unrecognised type falls back to coal, so every visible toretoise gets some ore
            // texture.
            default -> ORE_COAL;
        };
    }
}
