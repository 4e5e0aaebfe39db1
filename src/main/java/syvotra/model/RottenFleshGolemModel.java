/*
 * Builds and animates a six-part client model for RottenFleshGolemEntity. getTexturedModelData
 * defines the part tree, with the arms and eye parented to body and both legs directly under the
 * root, and the constructor fetches those same parts by name. Each frame, method_2819 sets
 * rotations and the eye offset from head angles, limb swing and the entity's attack tick, and
 * method_2828 draws body and legs, with the children following body.
 */
package syvotra.model;

import syvotra.entity.RottenFleshGolemEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

/**
 * 6パーツ構成のモデル
 * - 歩行アニメーション: right_leg / left_leg の交互回転
 * - 攻撃時は両腕を振り上げるアニメーション
 */
@Environment(EnvType.CLIENT)
public class RottenFleshGolemModel extends class_583<RottenFleshGolemEntity> {

    /**
     * Body is the parent of both arms and the eye, so its pitch tilts them too; the legs hang off
     * the root and are not affected by it.
     */
    private final class_630 body;
    private final class_630 right_arm;
    private final class_630 left_arm;
    private final class_630 eye;
    private final class_630 right_leg;
    private final class_630 left_leg;

    /**
     * Each name must match a part created in getTexturedModelData; the arms and eye are looked up
     * on body because that is where they were added.
     */
    public RottenFleshGolemModel(class_630 root) {
        this.body      = root.method_32086("body");
        this.right_arm = body.method_32086("right_arm");
        this.left_arm  = body.method_32086("left_arm");
        this.eye       = body.method_32086("eye");
        this.right_leg = root.method_32086("right_leg");
        this.left_leg  = root.method_32086("left_leg");
    }

    /**
     * Child pivots are relative to their parent: the arms sit at x -7 and 7, y -5 from body's
     * pivot (0,8,0), and the eye sits at (0,-5,-5).
     */
    public static class_5607 getTexturedModelData() {
        class_5609 modelData = new class_5609();
        class_5610 modelPartData = modelData.method_32111();

        // body (原点0,8,0 / テクスチャ128×64)
        // body box: (0,0) -5,-10,-5,10,10,10
        // body nose: (55,11) -2,-7,5,4,4,4
        // body head offset: (59,1) -1,-13,6,2,6,2
        class_5610 body = modelPartData.method_32117("body", class_5606.method_32108()
                        .method_32101(0, 0).method_32098(-5.0F, -10.0F, -5.0F, 10.0F, 10.0F, 10.0F, new class_5605(0.0F))
                        .method_32101(55, 11).method_32098(-2.0F, -7.0F, 5.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F))
                        .method_32101(59, 1).method_32098(-1.0F, -13.0F, 6.0F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, 8.0F, 0.0F));

        // right_arm: body.children[0] (原点-7,-5,0)
        // right_arm box: (47,20) -2,-2,-2,4,4,4
        // right_arm body: (81,0) -6,-9.5,-3,4,15,6
        // right_arm body2: (79,22) -6,5.5,-4,4,15,8
        // right_arm lid: (1,1) -5,-15,-1,2,6,2
        body.method_32117("right_arm", class_5606.method_32108()
                        .method_32101(47, 20).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F))
                        .method_32101(81, 0).method_32098(-6.0F, -9.5F, -3.0F, 4.0F, 15.0F, 6.0F, new class_5605(0.0F))
                        .method_32101(79, 22).method_32098(-6.0F, 5.5F, -4.0F, 4.0F, 15.0F, 8.0F, new class_5605(0.0F))
                        .method_32101(1, 1).method_32098(-5.0F, -15.0F, -1.0F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32090(-7.0F, -5.0F, 0.0F));

        // left_arm: body.children[1] (原点7,-5,0)
        // left_arm box: (64,20) -2,-2,-2,4,4,4
        // left_arm body: (106,0) 2,-9.5,-3,4,15,6
        // left_arm body2: (104,22) 2,5.5,-4,4,15,8
        // left_arm lid: (31,1) 3,-15,-1,2,6,2
        body.method_32117("left_arm", class_5606.method_32108()
                        .method_32101(64, 20).method_32098(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F, new class_5605(0.0F))
                        .method_32101(106, 0).method_32098(2.0F, -9.5F, -3.0F, 4.0F, 15.0F, 6.0F, new class_5605(0.0F))
                        .method_32101(104, 22).method_32098(2.0F, 5.5F, -4.0F, 4.0F, 15.0F, 8.0F, new class_5605(0.0F))
                        .method_32101(31, 1).method_32098(3.0F, -15.0F, -1.0F, 2.0F, 6.0F, 2.0F, new class_5605(0.0F)),
                class_5603.method_32090(7.0F, -5.0F, 0.0F));

        // eye: body.children[2] (原点0,-5,-5)
        body.method_32117("eye", class_5606.method_32108()
                        .method_32101(18, 22).method_32098(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new class_5605(0.0F)),
                class_5603.method_32090(0.0F, -5.0F, -5.0F));

        // right_leg (原点-4,11,0)
        // right_leg box: (0,21) -2.5,-3,-2.5,6,16,5
        modelPartData.method_32117("right_leg", class_5606.method_32108()
                        .method_32101(0, 21).method_32098(-2.5F, -3.0F, -2.5F, 6.0F, 16.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32090(-4.0F, 11.0F, 0.0F));

        // left_leg (原点5,11,0)
        // left_leg box: (23,21) -4.5,-3,-2.5,6,16,5
        modelPartData.method_32117("left_leg", class_5606.method_32108()
                        .method_32101(23, 21).method_32098(-4.5F, -3.0F, -2.5F, 6.0F, 16.0F, 5.0F, new class_5605(0.0F)),
                class_5603.method_32090(5.0F, 11.0F, 0.0F));

        // The 128 by 64 size must match the texture so each method_32101 offset maps to the
        // intended pixels.
        return class_5607.method_32110(modelData, 128, 64);
    }

    @Override
    public void method_2819(RottenFleshGolemEntity entity, float limbSwing, float limbSwingAmount,
                          float ageInTicks, float netHeadYaw, float headPitch) {

        // body: 頭部の動きに合わせて回転
        this.body.field_3654 = headPitch * 0.017453292F;

        // eye: 頭部の上下左右の動きに応じて目の位置をずらす
        // 基底Y=-5、上下で±2
        float pitchRatio = headPitch / 90.0F;
        // Scaling by 90 degrees moves the eye up to 2 units from its base y of -5: a pitch of 45
        // gives ratio 0.5 and y -4, and -45 gives -6.
        this.eye.field_3656 = -5.0F + pitchRatio * 2.0F;
        // 左右は反転
        float yawRatio = -netHeadYaw / 90.0F;
        // netHeadYaw 45 gives ratio -0.5 and eye x -1, while -45 gives x 1.
        this.eye.field_3657 = yawRatio * 2.0F;

        // arms: 攻撃アニメーション（攻撃tick 10→0 で振り上げ）
        int attackTick = entity.getAttackAnimationTick();
        if (attackTick > 0) {
            float t = (float) attackTick / 10.0F;
            // sinVal forms an arch over the tick: tick 10 gives t 1 and sinVal near 0, and tick 5
            // gives t 0.5 and sinVal 1, so the arms peak mid-attack.
            float sinVal = class_3532.method_15374(t * (float) Math.PI);
            // 腕を前に突き出す（xRot大きく前=マイナス）
            this.right_arm.field_3654 = -1.5F - sinVal * 2.0F;
            this.right_arm.field_3675 = 0.0F;
            // At sinVal 0 each arm gets xRot -1.5 and roll -0.1, and at sinVal 1 it reaches xRot
            // -3.5 and roll 0.3; the left arm receives the same values, not mirrored ones.
            this.right_arm.field_3674 = -(0.1F - sinVal * 0.4F);
            this.left_arm.field_3654  = -1.5F - sinVal * 2.0F;
            this.left_arm.field_3675  = 0.0F;
            this.left_arm.field_3674  = -(0.1F - sinVal * 0.4F);
        } else {
            // 歩行時: 逆位相（右歩→左腕前）+ 基本の垂れ下げ角度(-0.2)
            float bodyBaseAngle = -0.2F;
            // The -0.2 base is multiplied by limbSwingAmount too, so a golem standing still
            // (amount 0) has arms at 0. With a wave value of 0.5 and amount 1, right_arm gets 0.55
            // and left_arm -0.95.
            this.right_arm.field_3654 = (bodyBaseAngle + 1.5F * class_3532.method_24504(limbSwing, 13.0F)) * limbSwingAmount;
            this.left_arm.field_3654  = (bodyBaseAngle - 1.5F * class_3532.method_24504(limbSwing, 13.0F)) * limbSwingAmount;
            this.right_arm.field_3675 = 0.0F;
            this.left_arm.field_3675  = 0.0F;
            this.right_arm.field_3674 = 0.0F;
            this.left_arm.field_3674  = 0.0F;
        }

        // legs: 歩行アニメーション（right_leg / left_leg 交互）右足前→左足後
        this.right_leg.field_3654 = -1.5F * class_3532.method_24504(limbSwing, 13.0F) * limbSwingAmount;
        // Each leg's sign is opposite to the arm on its side: with wave 0.5 and amount 1,
        // right_leg gets -0.75 while right_arm gets 0.55.
        this.left_leg.field_3654  =  1.5F * class_3532.method_24504(limbSwing, 13.0F) * limbSwingAmount;
        this.right_leg.field_3675 = 0.0F;
        this.left_leg.field_3675  = 0.0F;
    }

    /**
     * Only root-level parts are drawn here; the arms and eye render as children of body, using
     * body's transform.
     */
    public void method_2828(class_4587 matrices, class_4588 vertexConsumer, int light, int overlay, int color) {
        this.body.method_22699(matrices, vertexConsumer, light, overlay, color);
        this.right_leg.method_22699(matrices, vertexConsumer, light, overlay, color);
        this.left_leg.method_22699(matrices, vertexConsumer, light, overlay, color);
    }
}
