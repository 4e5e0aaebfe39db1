/*
 * Renders the mod's entities with a recording vertex consumer and checks which texture layers are
 * drawn, in what colors, and where model parts end up after animation. render builds the real
 * renderer for an entity type and returns the recorder. textures lists its layers in order, while
 * colors collects the distinct colors drawn on one layer, chosen by index. The model tests take a
 * root part from the model layer registry, animate it from an entity's state, and read pivot or
 * rotation fields of named child parts.
 */
package syvotra;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

import syvotra.entity.RottenFleshGolemEntity;
import syvotra.entity.ToretoiseEntity;
import syvotra.model.RottenFleshGolemModel;
import syvotra.model.SyvotraModelLayers;
import syvotra.model.ToretoiseEntityModel;

import net.minecraft.*;

import static syvotra.entity.SyvotraEntities.*;

class RenderTest extends TestHost {
    private static final String TEX = "syvotra:textures/entity/", TOR = TEX + "toretoise/toretoise_";

    private static <T extends class_1297> class_4597.Recorder render(class_1299<T> type, T e) {
        class_4597.Recorder r = new class_4597.Recorder();
        // Renders the entity at the origin with a new matrix stack and the given light value,
        // recording every layer and draw.
        class_5619.create(type, new class_5617.class_5618()).render(e, 0, 0, new class_4587(), r, 15728880);
        return r;
    }

    private static List<String> textures(class_4597.Recorder r) {
        return r.layers.stream().map(l -> l.texture().toString()).toList();
    }

    private static List<Integer> colors(class_4597.Recorder r, int layer) {
        // Filters draws by the layer at the given index and keeps each color once.
        return r.draws.stream().filter(d -> d.layer().equals(r.layers.get(layer))).map(d -> d.color()).distinct().toList();
    }

    private static float y(class_630 root, String part) {
        return root.method_32086(part).field_3656;
    }

    @Test
    void golemDrawsBoostedLayerOnlyWhenBoostedAndVisible() {
        RottenFleshGolemEntity g = ROTTEN_FLESH_GOLEM.method_5883(world);
        // An unboosted golem draws only its base texture.
        assertEquals(List.of(TEX + "rotten_flesh_golem.png"), textures(render(ROTTEN_FLESH_GOLEM, g)));
        g.setBoosted(true);
        class_4597.Recorder r = render(ROTTEN_FLESH_GOLEM, g);
        // Boosting adds a second layer drawn in plain white.
        assertEquals(List.of(TEX + "rotten_flesh_golem.png", TEX + "rotten_flesh_golem_boosted.png"), textures(r));
        assertEquals(List.of(0xFFFFFFFF), colors(r, 1));
        g.setInvisible(true);
        // An invisible golem draws no layers at all.
        assertEquals(List.of(), textures(render(ROTTEN_FLESH_GOLEM, g)));
    }

    @Test
    void toretoiseDrawsOreTextureAndDyedRibbonWhenTamed() {
        ToretoiseEntity t = TORETOISE.method_5883(world);
        // Pairs of ore type and expected texture name; the unknown type mithril falls back to the
        // coal texture.
        for (String[] c : new String[][] {{"iron", "iron"}, {"lapis_lazuli", "lapis_lazuli"}, {"mithril", "coal"}}) {
            t.setOreType(c[0]);
            assertEquals(List.of(TOR + "base.png", TOR + c[1] + ".png"), textures(render(TORETOISE, t)));
        }
        // An untamed toretoise shows no ribbon even with a color set, so there are still two
        // layers.
        t.setRibbonColor(class_1767.field_7964.method_7789());
        assertEquals(2, render(TORETOISE, t).layers.size());
        // Once tamed, the ribbon becomes layer 2 and is drawn in the chosen dye's color.
        t.method_6170(player(0, 64, 0));
        class_4597.Recorder r = render(TORETOISE, t);
        assertEquals(TOR + "ribbon.png", textures(r).get(2));
        assertEquals(List.of(0xFFB3312C), colors(r, 2));
        t.setRibbonColor(class_1767.LIME.method_7789());
        assertEquals(List.of(0xFF41CD34), colors(render(TORETOISE, t), 2));
        // A color of -1 draws no ribbon layer.
        t.setRibbonColor(-1);
        assertEquals(2, render(TORETOISE, t).layers.size());
        t.setRibbonColor(0);
        t.setInvisible(true);
        // An invisible tamed toretoise draws no ribbon.
        assertFalse(textures(render(TORETOISE, t)).contains(TOR + "ribbon.png"));
    }

    @Test
    void golemModelRaisesArmsSwingsLegsAndMovesEye() {
        class_630 root = class_5599.getModelPart(SyvotraModelLayers.ROTTEN_FLESH_GOLEM), body = root.method_32086("body");
        RottenFleshGolemModel m = new RottenFleshGolemModel(root);
        RottenFleshGolemEntity g = ROTTEN_FLESH_GOLEM.method_5883(world);
        // Status byte 4 and then five ticks bring both golem arms to a rotation of -3.5.
        world.method_8421(g, (byte) 4);
        for (int i = 0; i < 5; i++) g.method_5773();
        m.method_2819(g, 0, 0, 0, 0, 0);
        assertEquals(-3.5F, body.method_32086("right_arm").field_3654, 1e-5);
        assertEquals(-3.5F, body.method_32086("left_arm").field_3654, 1e-5);
        // A limb swing of 4 at amount 0.8 swings the legs to ±0.277, and head angles of 90 move
        // the eye to y -3, z -2.
        m.method_2819(g, 4, 0.8F, 0, 90, 90);
        assertEquals(0.277F, root.method_32086("right_leg").field_3654, 1e-3);
        assertEquals(-0.277F, root.method_32086("left_leg").field_3654, 1e-3);
        assertEquals(-3F, y(body, "eye"), 1e-6);
        assertEquals(-2F, body.method_32086("eye").field_3657, 1e-6);
    }

    @Test
    void toretoiseModelSitsSinksOreAndMovesJaw() {
        class_630 root = class_5599.getModelPart(SyvotraModelLayers.TORETOISE), jaw = root.method_32086("head").method_32086("jaw");
        // Rest positions read before animating, so the sitting offsets can be checked relative to
        // them.
        float body = y(root, "body"), shell = y(root, "shell"), tail = y(root, "tail");
        ToretoiseEntityModel m = new ToretoiseEntityModel(root);
        ToretoiseEntity t = TORETOISE.method_5883(world);
        class_2487 nbt = t.method_5647(new class_2487());
        // OreGrowth is set through NBT and read back into the entity; at 250 the ore layer sits at
        // 17.5.
        nbt.method_10569("OreGrowth", 250);
        t.method_5651(nbt);
        t.method_24346(true);
        m.method_2819(t, 0, 0, 3, 0, 0);
        // Sitting lowers body, shell and tail by 1 each and bends the legs, with the jaw closed.
        assertArrayEquals(new float[] {body + 1, shell + 1, tail + 1, 17.5F}, new float[] {y(root, "body"), y(root, "shell"), y(root, "tail"), y(root, "ore_layer")});
        assertEquals(-1.4F, root.method_32086("leg_back_left").field_3654);
        assertEquals(-0.8F, root.method_32086("leg_front_right").field_3654);
        assertEquals(0F, jaw.field_3654);
        nbt.method_10569("OreGrowth", 500);
        t.method_5651(nbt);
        t.method_24346(false);
        t.setAngry(true);
        m.method_2819(t, 0, 0, 3, 0, 0);
        // At 500 growth the ore layer rises to 13.5, and an angry, standing toretoise opens its
        // jaw.
        assertEquals(13.5F, y(root, "ore_layer"));
        assertNotEquals(0F, jaw.field_3654, 0.05);
    }

    @Test
    void modelsFailLoudlyOnAMissingPart() {
        // Each model built on the other's root part throws NoSuchElementException instead of
        // building with parts missing.
        assertThrows(NoSuchElementException.class, () -> new ToretoiseEntityModel(class_5599.getModelPart(SyvotraModelLayers.ROTTEN_FLESH_GOLEM)));
        assertThrows(NoSuchElementException.class, () -> new RottenFleshGolemModel(class_5599.getModelPart(SyvotraModelLayers.TORETOISE)));
    }
}
