/*
 * Builds and animates a client model for ToretoiseEntity on a 64×64 texture: a root tree of head
 * (with jaw), body, shell, ore layer, four legs and tail (with ribbon). method_2819 first zeroes
 * the animated rotations, then picks a sitting or walking branch. That branch sets leg pitches and
 * base pivot heights. The body, shell, ore layer and tail are then shifted by a walk bob, and the
 * ore layer sinks by an amount read from the entity's ore growth time. method_2828 draws each
 * root-level part, and the children follow their parents.
 */
package syvotra.model;

import syvotra.entity.ToretoiseEntity;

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

// 頭・胴体・甲羅・鉱石層・4本脚・尾で構成されるモデル
//
// アニメーション:
//   - 座り姿勢では pivot Y を 1 下げ、脚を曲げる
//   - 通常時は脚を前後にスイングし、胴体を上下に揺らす
//   - 鉱石層は成長時間に応じて甲羅に沈み込む
@Environment(EnvType.CLIENT)
public class ToretoiseEntityModel extends class_583<ToretoiseEntity> {

	// ツリー構造に合わせたフィールド（各部の pitch/pivotY を持つ）
	private final class_630 head;
	private final class_630 jaw;       // head.method_32086("jaw")
	private final class_630 body;
	private final class_630 shell;     // 正位置: Y=16.5
	private final class_630 ore_layer; // 正位置: Y=13.5
	private final class_630 leg_back_right;
	private final class_630 leg_front_right;
	private final class_630 leg_back_left;
	private final class_630 leg_front_left;
	private final class_630 ribbon;    // tail.method_32086("ribbon")
	private final class_630 tail;

	/**
	 * Names must match the parts added in getTexturedModelData; jaw and ribbon are looked up on
	 * head and tail, so they inherit those parts' movement.
	 */
	public ToretoiseEntityModel(class_630 root) {
		this.head = root.method_32086("head");
		this.jaw  = head.method_32086("jaw");
		this.body = root.method_32086("body");
		this.shell = root.method_32086("shell");
		this.ore_layer = root.method_32086("ore_layer");
		this.leg_back_right  = root.method_32086("leg_back_right");
		this.leg_front_right = root.method_32086("leg_front_right");
		this.leg_back_left   = root.method_32086("leg_back_left");
		this.leg_front_left  = root.method_32086("leg_front_left");
		this.tail = root.method_32086("tail");
		this.ribbon = tail.method_32086("ribbon");
	}

	/**
	 * Parts added with method_32091 carry a fixed yaw of -0.7854 radians (about -45 degrees),
	 * which turns those boxes diagonally around their own pivot; boxes with one size of 0 are flat
	 * planes.
	 */
	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		// root: テクスチャ 64x64
		class_5610 root = modelData.method_32111();

		// ---- Head (pivot: 0, 16, -8) ----
		class_5610 head = root.method_32117("head",
				class_5606.method_32108()
						// head uv(18,48) 1,-4,-3,1,2,1
						.method_32101(18, 48).method_32098(1.0F, -4.0F, -3.0F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
						// head uv(18,48) -2,-4,-3,1,2,1
						.method_32101(18, 48).method_32098(-2.0F, -4.0F, -3.0F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32090(0.0F, 16.0F, -8.0F));

		// ---- Head cube_r1: uv(33,0) / 4x4平面 / origin(7,0,-2.5) rot(0, -0.7854, 0) ----
		head.method_32117("cube_r1",
				class_5606.method_32108()
						.method_32101(33, 0).method_32098(-2.5F, -2.0F, 2.5F, 4.0F, 4.0F, 0.0F, new class_5605(0.0F)),
				class_5603.method_32091(7.0F, 0.0F, -2.5F, 0.0F, -0.7854F, 0.0F));

		// ---- Head cube_r2: uv(33,1) / 4x4平面 / origin(-7,0,-2.5) rot(0, -0.7854, 0) ----
		head.method_32117("cube_r2",
				class_5606.method_32108()
						.method_32101(33, 1).method_32098(2.5F, -2.0F, -2.5F, 0.0F, 4.0F, 4.0F, new class_5605(0.0F)),
				class_5603.method_32091(-7.0F, 0.0F, -2.5F, 0.0F, -0.7854F, 0.0F));

		// ---- Head cube_r3: uv(39,19) / 頭部本体ボックス / origin(0,0,-2.5) rot(0, -0.7854, 0) ----
		head.method_32117("cube_r3",
				class_5606.method_32108()
						.method_32101(39, 19).method_32098(-2.5F, -2.0F, -2.5F, 5.0F, 3.0F, 5.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 0.0F, -2.5F, 0.0F, -0.7854F, 0.0F));

		// ---- Jaw (pivot: 0, 1, -1) / 頭部の子 ----
		class_5610 jaw = head.method_32117("jaw",
				class_5606.method_32108(),
				class_5603.method_32090(0.0F, 1.0F, -1.0F));

		// ---- Jaw cube_r4: uv(39,28) / 口ボックス / origin(0,0,-1.5) rot(0,-0.7854,0) / Dilation(-0.01) ----
		jaw.method_32117("cube_r4",
				class_5606.method_32108()
						.method_32101(39, 28).method_32098(-2.5F, 0.0F, -2.5F, 5.0F, 1.0F, 5.0F, new class_5605(-0.01F)),
				class_5603.method_32091(0.0F, 0.0F, -1.5F, 0.0F, -0.7854F, 0.0F));

		// ---- Body (pivot: 1, 22, 0) ----
		root.method_32117("body",
				class_5606.method_32108()
						// body uv(0,19) -5.5,-6,-4,9,5,10
						.method_32101(0, 19).method_32098(-5.5F, -6.0F, -4.0F, 9.0F, 5.0F, 10.0F, new class_5605(0.0F))
						// body uv(0,56) -3,-7.5,-9,4,3,5
						.method_32101(0, 56).method_32098(-3.0F, -7.5F, -9.0F, 4.0F, 3.0F, 5.0F, new class_5605(0.0F)),
				class_5603.method_32090(1.0F, 22.0F, 0.0F));

		// ---- Shell (pivot: 0, 16.5, 1) ----
		root.method_32117("shell",
				class_5606.method_32108()
						// shell uv(0,0) -5,-3,-6,10,6,12
						.method_32101(0, 0).method_32098(-5.0F, -3.0F, -6.0F, 10.0F, 6.0F, 12.0F, new class_5605(0.0F)),
				class_5603.method_32090(0.0F, 16.5F, 1.0F));

		// ---- ore_layer (pivot: 0, 13.5, 1) ----
		root.method_32117("ore_layer",
				class_5606.method_32108()
						.method_32101(45, 0).method_32098(-2.0F, -5.999F, -2.0F, 4.0F, 6.0F, 4.0F, new class_5605(0.0F))
						.method_32101(46, 44).method_32098(-1.0F, -3.999F, -5.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F))
						.method_32101(46, 44).method_32098(-1.0F, -3.999F, 3.0F, 2.0F, 4.0F, 2.0F, new class_5605(0.0F))
						.method_32101(0, 48).method_32098(-4.5F, -2.999F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F))
						.method_32101(0, 48).method_32098(2.5F, -2.999F, -1.0F, 2.0F, 3.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32090(0.0F, 13.5F, 1.0F));

		// ---- Legs ----
		root.method_32117("leg_back_right",
				class_5606.method_32108()
						.method_32101(46, 35).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 5.0F, 3.0F, new class_5605(0.0F))
						.method_32101(23, 50).method_32098(-1.5F, 3.0F, -2.5F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
						.method_32101(23, 50).method_32098(0.5F, 3.0F, -2.5F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32090(-4.5F, 19.0F, 6.5F));

		// The legs sit at x ±4.5 and y 19, with the back pair at z 6.5 and the front pair at z
		// -4.5; each has the same 3×5×3 box plus two 1×2×1 boxes.
		root.method_32117("leg_front_right",
				class_5606.method_32108()
						.method_32101(46, 35).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 5.0F, 3.0F, new class_5605(0.0F))
						.method_32101(23, 50).method_32098(0.5F, 3.0F, -2.5F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
						.method_32101(23, 50).method_32098(-1.5F, 3.0F, -2.5F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32090(-4.5F, 19.0F, -4.5F));

		root.method_32117("leg_back_left",
				class_5606.method_32108()
						.method_32101(46, 35).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 5.0F, 3.0F, new class_5605(0.0F))
						.method_32101(23, 50).method_32098(0.5F, 3.0F, -2.5F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
						.method_32101(23, 50).method_32098(-1.5F, 3.0F, -2.5F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32090(4.5F, 19.0F, 6.5F));

		root.method_32117("leg_front_left",
				class_5606.method_32108()
						.method_32101(46, 35).method_32098(-1.5F, 0.0F, -1.5F, 3.0F, 5.0F, 3.0F, new class_5605(0.0F))
						.method_32101(23, 50).method_32098(-1.5F, 3.0F, -2.5F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F))
						.method_32101(23, 50).method_32098(0.5F, 3.0F, -2.5F, 1.0F, 2.0F, 1.0F, new class_5605(0.0F)),
				class_5603.method_32090(4.5F, 19.0F, -4.5F));

		// ---- Tail (pivot: 0, 16, 7) ----
		class_5610 tail = root.method_32117("tail",
				class_5606.method_32108()
						// tail uv(0,35) origin(-1,-1,0) size(2,2,10)
						.method_32101(0, 35).method_32098(-1.0F, -1.0F, 0.0F, 2.0F, 2.0F, 10.0F, new class_5605(0.0F))
						// tail uv(25,35) origin(0,-5,0) size(0,4,10) ← キール
						.method_32101(25, 35).method_32098(0.0F, -5.0F, 0.0F, 0.0F, 4.0F, 10.0F, new class_5605(0.0F)),
				class_5603.method_32090(0.0F, 16.0F, 7.0F));

		// ---- Tail cube_r5: uv(45,11) / 4x3x4 / pivot(0,0,10) / rot(0,-0.7854,0) ----
		tail.method_32117("cube_r5",
				class_5606.method_32108()
						.method_32101(45, 11).method_32098(-2.0F, -1.5F, -2.0F, 4.0F, 3.0F, 4.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 0.0F, 10.0F, 0.0F, -0.7854F, 0.0F));

		// ---- Tail cube_r6: uv(9,48) / 2x2x2 / pivot(0,0,13) / rot(0,-0.7854,0) ----
		tail.method_32117("cube_r6",
				class_5606.method_32108()
						.method_32101(9, 48).method_32098(-1.0F, -1.0F, -1.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)),
				class_5603.method_32091(0.0F, 0.0F, 13.0F, 0.0F, -0.7854F, 0.0F));

		// ---- Ribbon (pivot: 0, 0, 3.5) / tail の子 ----
		tail.method_32117("ribbon",
				class_5606.method_32108()
						// ribbon 結び目ボックス
						.method_32101(58, 61).method_32098(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 1.0F, new class_5605(0.1F))
						.method_32101(47, 59).method_32098(-2.5F, -3.0F, 0.0F, 5.0F, 5.0F, 0.0F, new class_5605(0.0F)),
				class_5603.method_32090(0.0F, 0.0F, 3.5F));

		// The 64 by 64 size must match the texture so the UV offsets above land on the intended
		// pixels.
		return class_5607.method_32110(modelData, 64, 64);
	}

	@Override
	public void method_2819(ToretoiseEntity entity, float limbAngle, float limbDistance,
						  float animationProgress, float headYaw, float headPitch) {

		// ── 共通: ポーズリセット ──
		head.field_3654 = 0; head.field_3675 = 0;
		// Zeroing is needed because the jaw and the tail yaw are written only under conditions
		// below; without it, an angry jaw or a swung tail would keep its last angle on later
		// calls.
		jaw.field_3654 = 0;
		tail.field_3654 = 0; tail.field_3675 = 0;
		ribbon.field_3654 = 0; ribbon.field_3675 = 0; ribbon.field_3674 = 0;
		leg_back_right.field_3654 = 0;
		leg_back_left.field_3654 = 0;
		leg_front_right.field_3654 = 0;
		leg_front_left.field_3654 = 0;

		// pivotY基準値（正位置）
		float baseBodyY  = 22.0F;   // body  pivot Y=22
		// These are the standing pivot heights. The sitting branch replaces each one with a value
		// one unit larger, and all four are then reduced by the walk bob before they are written.
		float baseShellY = 16.5F;   // shell pivot Y=16.5
		float baseOreY   = 13.5F;   // ore_layer pivot Y=13.5
		float baseTailY  = 16.0F;   // tail pivot Y=16

		// ── 頭部の回転 ──
		head.field_3654 = headPitch * (float)(Math.PI / 180.0);
		// Head angles arrive in degrees and are turned into radians, so a headYaw of 90 becomes
		// about 1.571.
		head.field_3675 = headYaw  * (float)(Math.PI / 180.0);

		// ── 怒り状態または攻撃中は顎を動かす ──
		if (entity.isAngry() || entity.method_6510()) {
			// The jaw oscillates between -0.2 and 0.2 radians, with one full cycle every 4π (about
			// 12.6) units of animationProgress; otherwise it stays at 0.
			jaw.field_3654 = class_3532.method_15374(animationProgress * 0.5F) * 0.2F;
		}

		// 歩行による胴体の上下の揺れ
		float bodyBob = 0.0F;

		// In this branch the legs get fixed bends and bodyBob stays 0, so the sitting pose never
		// bobs, and the tail yaw remains at its reset value of 0.
		if (entity.method_6172()) {
			// ── 座り姿勢: pivotYを1下げ、脚を曲げる ──
			baseBodyY  = 23.0F;   // body  pivot Y += 1 (22→23)
			baseShellY = 17.5F; // shell pivot Y += 1 (16.5→17.5)
			baseOreY   = 14.5F; // ore_layer pivot Y += 1 (13.5→14.5)
			baseTailY  = 17.0F; // tail pivot Y += 1

			leg_back_right.field_3654  = -1.4F;
			leg_back_left.field_3654   = -1.4F;
			leg_front_right.field_3654 = -0.8F;
			leg_front_left.field_3654  = -0.8F;
			tail.field_3654 = 0.3F;
		} else {
			// ── 通常時: 脚の前後スイング ──
			float speed = 2.0F;
			float amplitude = 1.6F;
			// Diagonal legs move together: back_right and front_left use cos(2·limbAngle), and the
			// other pair adds π, which negates it. With limbAngle 0 and limbDistance 1, the first
			// pair gets 1.6 and the second -1.6; a limbDistance of 0 holds every leg at 0.
			leg_back_right.field_3654  = class_3532.method_15362(limbAngle * speed) * amplitude * limbDistance;
			leg_back_left.field_3654   = class_3532.method_15362(limbAngle * speed + (float)Math.PI) * amplitude * limbDistance;
			leg_front_right.field_3654 = class_3532.method_15362(limbAngle * speed + (float)Math.PI) * amplitude * limbDistance;
			leg_front_left.field_3654  = class_3532.method_15362(limbAngle * speed) * amplitude * limbDistance;

			// 胴体の上下の揺れ
			bodyBob = class_3532.method_15379(class_3532.method_15374(limbAngle * speed) * limbDistance);

			// 尾の左右振り（移動中、またはテイム済みなら静止中も振る）
			if (limbDistance > 0.01F || entity.method_6181()) {
				// Swing amplitude doubles from 0.2 to 0.4 radians while the toretoise is tamed, and
				// in that state the tail also swings when the entity is standing still.
				float tailAmp = entity.method_6181() ? 0.4F : 0.2F;
				// The tail yaw follows animationProgress rather than limbAngle, as a cosine at
				// rate 0.6662 per unit, so at progress 0 it sits at the full amplitude.
				tail.field_3675 = class_3532.method_15362(animationProgress * 0.6662F) * tailAmp;
			}
		}

		// ── pivotY 適用 ──
		body.field_3656  = baseBodyY    - bodyBob * 0.5F;
		// bodyBob is |sin(2·limbAngle)·limbDistance|, so it is never negative, and half of it is
		// subtracted from these four pivots: at limbAngle π/4 and limbDistance 1 it is 1, giving
		// body y 21.5 and shell y 16. The head and legs are not shifted.
		shell.field_3656 = baseShellY - bodyBob * 0.5F;
		ore_layer.field_3656 = baseOreY - bodyBob * 0.5F;
		tail.field_3656  = baseTailY  - bodyBob * 0.5F;

		// ore_layer: pivotYをsinkOffsetに応じて更新
		float sinkOffset = getSinkOffset(entity);
		// The sink is added after the bob, so both apply: a standing, still entity with growth
		// time 150 ends at ore y 13.5 + 4 = 17.5, while one at 600 stays at 13.5.
		ore_layer.field_3656 += sinkOffset;  // 現在のpivotYから加算（上書きしない）
		// pitch/yaw/roll: shell と完全同期
		ore_layer.field_3654 = shell.field_3654;
		// The ore layer copies shell's rotation so both turn together; this method never rotates
		// shell, so the values copied are whatever shell already holds.
		ore_layer.field_3675 = shell.field_3675;
		ore_layer.field_3674 = shell.field_3674;

	}

	// 鉱石の成長時間が短いほど鉱石層を深く沈める
	private static float getSinkOffset(ToretoiseEntity entity) {
		int growthTime = entity.getOreGrowthTime();
		// Thresholds are checked from the smallest up, and the first one growthTime is under wins:
		// 150 gives 4, 250 gives 3, 499 gives 1, and 500 or more gives 0; negative values give 4.
		if (growthTime < 200) return 4.0F;
		if (growthTime < 300) return 3.0F;
		if (growthTime < 400) return 2.0F;
		if (growthTime < 500) return 1.0F;
		return 0.0F;
	}

	/**
	 * Only root-level parts are drawn here; the jaw, ribbon and rotated cube_r boxes render
	 * through their parents, using the parents' transforms.
	 */
	public void method_2828(class_4587 matrices, class_4588 vertices,
						int light, int overlay, int color) {
		head.method_22699(matrices, vertices, light, overlay, color);
		body.method_22699(matrices, vertices, light, overlay, color);
		shell.method_22699(matrices, vertices, light, overlay, color);
		ore_layer.method_22699(matrices, vertices, light, overlay, color);
		leg_back_right.method_22699(matrices, vertices, light, overlay, color);
		leg_front_right.method_22699(matrices, vertices, light, overlay, color);
		leg_back_left.method_22699(matrices, vertices, light, overlay, color);
		leg_front_left.method_22699(matrices, vertices, light, overlay, color);
		tail.method_22699(matrices, vertices, light, overlay, color);
	}
}
