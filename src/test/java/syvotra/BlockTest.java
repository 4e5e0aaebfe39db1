/*
 * Exercises the mod's blocks in the TestHost world. Small helpers set and read block states, pour
 * water at a chosen level, place an item the way a player would, and stand a player looking east
 * beside a stone block, while the world records sounds, particles, fluid ticks, game events and
 * world events for the checks. Lava sponges, glow torches, the updater bench, crimson pumpkins and
 * both crimson hearts are each checked for their placement results, their interaction results and
 * the side effects they leave in the world.
 */
package syvotra;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import syvotra.block.CrimsonHeartBlock;
import syvotra.block.CrimsonSoulHeartBlock;
import syvotra.block.GlowTorchBlock;
import syvotra.item.SyvotraMaterial;

import net.minecraft.*;
import net.minecraft.class_1937.*;

class BlockTest extends TestHost {
    static final class_1268 MAIN = class_1268.field_5808;
    static final class_2350 UP = class_2350.field_11036, N = class_2350.field_11043, E = class_2350.EAST, W = class_2350.WEST;
    static final class_2753 F = class_2383.field_11177;
    static final class_2248 STONE = class_2246.STONE, BONE = class_2246.field_10166;
    /**
     * A client-side world; passing it instead of world to onUse or onUseWithItem shows which
     * effects happen only on the server, as the bench and pumpkin checks do.
     */
    final class_1937 client = new class_638(class_1937.field_25179);
    final class_2338 o = at(0, 64, 0);

    static class_2338 at(int x, int y, int z) {
        return new class_2338(x, y, z);
    }

    class_2680 st(class_2338 p) {
        return world.method_8320(p);
    }

    /**
     * Returns what the world holds after the set, which can differ from the default state when the
     * block reacts to being placed, as a dry lava sponge next to lava turns wet.
     */
    class_2680 set(class_2338 p, class_2248 b) {
        world.method_8652(p, b.method_9564(), 3);
        return st(p);
    }

    /**
     * Sets a water block of the given LEVEL and returns the fluid state the world derives from it,
     * which the waterlogged torch's own fluid is later compared against.
     */
    class_3610 water(class_2338 p, int level) {
        world.method_8652(p, class_2246.WATER.method_9564().method_11657(class_2404.LEVEL, level), 2);
        return world.method_8316(p);
    }

    /**
     * Puts a one-item stack of the named item in the main hand and right-clicks the given side of
     * on, then returns the block in the neighbouring cell on that side; the use result itself is
     * not checked.
     */
    class_2680 use(class_1657 pl, String item, class_2338 on, class_2350 side) {
        var it = item(item);
        pl.setStackInHand(MAIN, new class_1799(it));
        it.method_7884(new class_1838(pl, MAIN, hit(on, side)));
        return st(on.method_10093(side));
    }

    /**
     * Puts the player two blocks west of p and one block up, turned to yaw -90, which looks toward
     * +x; blocks that face their placer therefore end up facing west, as the pumpkin and heart
     * checks expect.
     */
    class_3222 eastward(class_2338 p) {
        var pl = player(p.method_10263() - 2, p.method_10264() + 1, p.method_10260());
        pl.method_5808(pl.getX(), pl.getY(), pl.getZ(), -90, 0);
        set(p, STONE);
        return pl;
    }

    /**
     * Keeps only the particle types, in the order they were emitted, so that they can be compared
     * as a list.
     */
    List<class_2394> particles() {
        return world.particles.stream().map(Particle::type).toList();
    }

    @Test
    void lavaSponges() {
        class_2248 lava = class_2246.field_10164, dry = block("syvotra:lava_sponge"), wet = block("syvotra:wet_lava_sponge");
        class_2338 c = at(100, 64, 100), d = at(-50, 64, 0);
        // Ten lava blocks run east from o at x 1 to 10; the dry sponge placed at o turns wet and
        // clears only x 1 to 7, so the lava at x 8 to 10 is left.
        for (int i = 1; i <= 10; i++) set(o.add(i, 0, 0), lava);
        assertSame(wet, set(o, dry).method_26204());
        for (int i = 1; i <= 10; i++) assertEquals(i > 7, st(o.add(i, 0, 0)).method_27852(lava));
        assertTrue(world.sounds.contains(new Sound(o, class_3417.field_15102, class_3419.field_15245)));
        // Fills a 15x15x15 cube centred on c: i%15, i/15%15 and i/225 each run 0 to 14, and after
        // the -7 shift each runs -7 to 7, giving 3375 cells; lava is still left at c+7 on z, on
        // the face of the cube.
        for (int i = 0; i < 3375; i++) set(c.add(i % 15 - 7, i / 15 % 15 - 7, i / 225 - 7), lava);
        assertSame(wet, set(c, dry).method_26204());
        assertTrue(st(c.add(0, 0, 7)).method_27852(lava));
        // Lava with LEVEL 4 set beside the sponge's spot is also absorbed and becomes air.
        var flowing = lava.method_9564().method_11657(class_2404.LEVEL, 4);
        world.method_8652(c.add(0, 0, 99), flowing, 2);
        assertSame(wet, set(c.add(1, 0, 99), dry).method_26204());
        assertTrue(st(c.add(0, 0, 99)).method_26215());
        // With no lava nearby the sponge at d stays dry; lava then set above it turns it wet in
        // place.
        assertSame(dry, set(d, dry).method_26204());
        world.method_8652(d.method_10084(), flowing, 3);
        var s = st(d);
        assertSame(wet, s.method_26204());
        // method_43048 answers 1 for bound 15 and 0 for every other bound, which makes the display
        // tick give the same particles on every run.
        var r = new class_5819() { public int method_43048(int b) { return b == 15 ? 1 : 0; } };
        wet.method_9496(s, world, d, r);
        // With air below, the wet sponge gives a drip at y 63.95, just under the block, and then
        // smoke near the block centre; once stone is placed below, only the smoke remains.
        assertEquals(List.of(class_2398.field_11223, class_2398.field_11251), particles());
        assertEquals(63.95, world.particles.get(0).y(), 1e-9);
        var smoke = world.particles.get(1);
        assertArrayEquals(new double[] {-49.5, 64.5, 0.5}, new double[] {smoke.x(), smoke.y(), smoke.z()}, 0.25);
        world.particles.clear();
        set(d.method_10074(), STONE);
        wet.method_9496(s, world, d, r);
        assertEquals(List.of(class_2398.field_11251), particles());
        // Using the wet sponge with a bare hand passes and leaves it unchanged; the block gives
        // light level 5 at its own position.
        assertEquals(class_1269.field_5811, s.onUse(world, player(0, 65, 2), hit(d, UP)));
        assertSame(s, st(d));
        assertEquals(5, world.method_8314(class_1944.field_9282, d));
    }

    @Test
    void glowTorches() {
        var pl = eastward(o);
        var torch = block("syvotra:glow_torch");
        // Placed on top of stone in open air, the torch is the plain default state with no fluid;
        // placed on the east face, it becomes the wall torch facing east.
        var t = use(pl, "syvotra:glow_torch", o, UP);
        assertEquals(torch.method_9564(), t);
        assertTrue(t.getFluidState().isEmpty());
        assertEquals(block("syvotra:glow_wall_torch").method_9564().method_11657(F, E), use(pl, "syvotra:glow_torch", o, E));
        var q = at(9, 64, 0);
        var dry = set(q, torch);
        // For water LEVEL 0 the held state is WATER_LEVEL 8, and for LEVEL 5 it is WATER_LEVEL 3,
        // so in both cases the stored value is 8 minus the LEVEL; the torch's fluid must also
        // equal the water it replaced.
        for (int level : new int[] {0, 5}) {
            var p = at(level + 3, 64, 0);
            set(p, STONE);
            var fluid = water(p.method_10084(), level);
            class_2680 w = use(pl, "syvotra:glow_torch", p, UP), held = wet(level == 0 ? 8 : 3);
            assertEquals(held, w);
            assertEquals(fluid, w.getFluidState());
            // The dry torch at q with the same water above must update to the wet state, and
            // updating a wet torch records a fluid tick at q, with a different fluid for level 0
            // than for level 5.
            water(q.method_10084(), level);
            assertEquals(held, dry.getStateForNeighborUpdate(UP, st(q.method_10084()), world, q, q.method_10084()));
            held.getStateForNeighborUpdate(UP, st(q.method_10084()), world, q, q.method_10084());
            assertEquals(new FluidTick(q, level == 0 ? class_3612.field_15910 : class_3612.field_15909, 5), world.fluidTicks.get(world.fluidTicks.size() - 1));
        }
        set(at(13, 64, 0), STONE);
        water(at(13, 65, 0), 8);
        // Water at LEVEL 8 above also gives WATER_LEVEL 8, the same as LEVEL 0.
        assertEquals(wet(8), use(pl, "syvotra:glow_torch", at(13, 64, 0), UP));
        var a = o.method_10084();
        var f = (class_2402) torch;
        // method_10310 refuses lava, method_10311 with water turns the torch at a into wet(8) and
        // records a fluid tick there, and an already wet torch refuses more water.
        assertFalse(f.method_10310(null, world, a, t, class_3612.LAVA));
        assertTrue(f.method_10311(world, a, t, class_3612.field_15910.method_15729(false)));
        assertEquals(wet(8), st(a));
        assertTrue(world.fluidTicks.contains(new FluidTick(a, class_3612.field_15910, 5)));
        assertFalse(f.method_10310(null, world, a, wet(8), class_3612.field_15910));
        var b = t.getOutlineShape(world, a, null).getBoundingBox();
        // The outline runs from 0.375 to 0.625 across both horizontal axes and from 0 to 0.625 up,
        // which is a 4/16-wide, 10/16-tall column in the middle of the block.
        assertEquals(List.of(.375, 0.0, .375, .625, .625, .625), List.of(b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ));
        // A random seeded with 1 gives a single particle at about (0.5, 65.7, 0.5) near the top of
        // the torch; the torch gives light level 10.
        torch.method_9496(t, world, a, new class_5819(1));
        assertEquals(List.of(class_2398.field_28479), particles());
        var g = world.particles.get(0);
        assertArrayEquals(new double[] {0.5, 65.7, 0.5}, new double[] {g.x(), g.y(), g.z()}, 0.1);
        assertEquals(10, world.method_8314(class_1944.field_9282, a));
    }

    static class_2680 wet(int level) {
        // The expected state of a torch holding water: field_12508 set to true and WATER_LEVEL set
        // to the given value.
        return block("syvotra:glow_torch").method_9564().method_11657(class_2741.field_12508, true).method_11657(GlowTorchBlock.WATER_LEVEL, level);
    }

    @Test
    void updaterBench() {
        var b = set(o, block("syvotra:updater_bench"));
        var pl = player(0.5, 65, 2);
        var h = hit(o, UP);
        // An empty hand and the netherrack sword both return field_21466, and the sword stack
        // keeps its single item.
        assertEquals(class_1269.field_21466, b.onUse(world, pl, h));
        var ns = new class_1799(item("syvotra:netherrack_sword"));
        pl.setStackInHand(MAIN, ns);
        assertEquals(class_1269.field_21466, b.onUse(world, pl, h));
        assertEquals(1, ns.method_7947());
        // Reads an enchantment entry from the world's own registry so that it can be added to both
        // swords.
        var inf = world.method_30349().method_30530(class_7924.field_41265).method_40264(class_1893.field_9125).get();
        // Registering the id only when it is absent lets this test run again in the same registry
        // without registering the id twice.
        if (!class_7923.field_41178.containsId(id("syvotra:copper_sword")))
            class_2378.method_10230(class_7923.field_41178, id("syvotra:copper_sword"), new class_1829(SyvotraMaterial.INSTANCE, new class_1792.class_1793()));
        class_1799 old = new class_1799(item("syvotra:copper_sword")), exp = new class_1799(item("minecraft:copper_sword"));
        // Both stacks get method_7974(10) and the same enchantment, so the match check after the
        // conversion needs both to be carried over.
        for (class_1799 st : List.of(old, exp)) {
            st.method_7974(10);
            st.addEnchantment(inf, 1);
        }
        pl.setStackInHand(MAIN, old);
        // On the client world the bench reports field_5812 but leaves the stack as it is; on the
        // server world it empties the old stack and puts a matching vanilla sword in the hand.
        assertEquals(class_1269.field_5812, b.onUse(client, pl, h));
        assertEquals(1, old.method_7947());
        assertEquals(class_1269.field_5812, b.onUse(world, pl, h));
        assertTrue(old.method_7960());
        // One action-bar message per use so far: the empty hand, the netherrack sword, and the
        // successful conversion; the client-side call adds none.
        assertEquals(List.of("§eHold a non vanilla version of an item to convert it!", "§cThis item cannot be converted!", "§aItem converted to vanilla equivalent!"),
                pl.actionBar.stream().map(class_2561::getString).toList());
        // Only the conversion plays a sound, at the bench's position.
        assertEquals(List.of(new Sound(o, class_3417.field_14559, class_3419.field_15245)), world.sounds);
        assertTrue(class_1799.method_31577(exp, pl.method_6047()) && pl.method_6047().method_7947() == 1);
        // With two old swords in slot 0 and the netherrack sword in slots 1 to 35, one sword is
        // converted and the vanilla result lands as an item entity within a block of the player.
        old.method_7939(2);
        pl.setStackInHand(MAIN, old);
        for (int i = 1; i < 36; i++) pl.method_31548().method_5447(i, ns);
        b.onUse(world, pl, h);
        assertEquals(1, old.method_7947());
        var drop = world.method_8390(class_1542.class, pl.method_5829().method_1014(1), e -> true).get(0).getStack();
        assertTrue(class_1799.method_31577(exp, drop) && drop.method_7947() == 1);
    }

    @Test
    void crimsonPumpkins() {
        var t = at(3, 64, 0);
        var pumpkin = block("syvotra:crimson_pumpkin");
        var pl = eastward(at(6, 64, 0));
        var s = set(o, pumpkin);
        var sh = new class_1799(class_1802.field_8868);
        // An item other than shears is passed on to the default interaction; shears on the client
        // report SUCCESS but change nothing, and on the server they return CONSUME and carve the
        // pumpkin facing the clicked N side.
        assertEquals(class_9062.PASS_TO_DEFAULT_BLOCK_INTERACTION, s.onUseWithItem(new class_1799(class_1802.field_46249), world, pl, MAIN, hit(o, N)));
        assertEquals(class_9062.SUCCESS, s.onUseWithItem(sh, client, pl, MAIN, hit(o, N)));
        assertSame(s, st(o));
        assertEquals(class_9062.CONSUME, s.onUseWithItem(sh, world, pl, MAIN, hit(o, N)));
        var carved = block("syvotra:carved_crimson_pumpkin").method_9564();
        assertEquals(carved.method_11657(F, N), st(o));
        // Four seeds drop at x 0.5, z -0.15, just outside the north face that was clicked.
        var seeds = world.method_8390(class_1542.class, new class_238(-1, 63, -2, 2, 66, 2), e -> true).get(0);
        assertEquals("4 minecraft:pumpkin_seeds", seeds.getStack().toString());
        assertArrayEquals(new double[] {0.5, -0.15}, new double[] {seeds.getX(), seeds.getZ()}, 1e-9);
        // The shears take 1 damage, the player raises one game event at o, and the stat for using
        // the shears rises to 1.
        assertEquals(1, sh.method_7919());
        assertEquals(List.of(new GameEvent(pl, class_5712.field_28730, o)), world.gameEvents);
        assertEquals(1, pl.getStat(class_3468.field_15372.method_14956(class_1802.field_8868)));
        set(t, pumpkin).onUseWithItem(sh, world, pl, MAIN, hit(t, UP));
        assertEquals(W, st(t).method_11654(F));
        assertEquals(carved.method_11657(F, W), use(pl, "syvotra:carved_crimson_pumpkin", at(6, 64, 0), UP));
    }

    /**
     * Rotten flesh goes above and below c, bone to the west, and bone to the east only when full
     * is true.
     */
    void frame(class_2338 c, boolean full) {
        var flesh = block("syvotra:rotten_flesh_block");
        set(c.method_10084(), flesh);
        set(c.method_10074(), flesh);
        set(c.method_10093(W), BONE);
        if (full) set(c.method_10093(E), BONE);
    }

    @Test
    void crimsonHeart() {
        heart("syvotra:crimson_heart");
    }

    @Test
    void crimsonSoulHeart() {
        heart("syvotra:crimson_soul_heart");
    }

    void heart(String h) {
        var type = class_7923.field_41177.method_10223(id("syvotra:rotten_flesh_golem"));
        var heart = block(h);
        class_2338 c = at(0, 70, 0), m = at(20, 70, 0);
        boolean soul = h.contains("soul");
        frame(c, true);
        frame(m, false);
        // canDispense is true for the full frame at c and false for the frame at m, which lacks
        // its east bone.
        assertEquals(List.of(true, false), List.of(c, m).stream().map(p -> heart instanceof CrimsonHeartBlock hb ? hb.canDispense(world, p)
                : ((CrimsonSoulHeartBlock) heart).canDispense(world, p)).toList());
        // near stands about 2.5 blocks from c, while far stands about 20 blocks away along z.
        class_3222 near = player(2.5, 69, 0.5), far = player(0.5, 69, 20.5);
        var cells = List.of(c, c.method_10084(), c.method_10074(), c.method_10093(W), c.method_10093(E));
        set(c, heart);
        // Placing the heart at c clears all five cells, and each cell gets a world event with id
        // 2001 at its position.
        cells.forEach(p -> assertTrue(st(p).method_26215() && world.worldEvents.stream().anyMatch(e -> e.eventId() == 2001 && e.pos().equals(p))));
        var golems = world.getEntities().stream().filter(e -> e.method_5864() == type).toList();
        assertEquals(1, golems.size());
        var g = (class_1309) golems.get(0);
        // One golem stands at (0.5, 69.05, 0.5) with max health 50, or 75 from the soul heart,
        // whose golem also has attribute values 10 and 0.3 and starts with 75 health.
        assertArrayEquals(new double[] {0.5, 69.05, 0.5, soul ? 75 : 50}, new double[] {g.getX(), g.getY(), g.getZ(), g.method_6063()}, 1e-6);
        if (soul) assertArrayEquals(new double[] {10, 0.3, 75}, new double[] {g.getAttributeValue(class_5134.field_23721), g.getAttributeValue(class_5134.field_23719), g.method_6032()}, 1e-6);
        // The criterion fires for the near player and for no trigger of the far one.
        assertTrue(class_174.field_1182.triggers.contains(new class_2128.Trigger(near, g)));
        assertFalse(class_174.field_1182.triggers.stream().anyMatch(tr -> tr.player() == far));
        set(m, heart);
        set(m.method_10093(E), BONE);
        world.method_8652(m, heart.method_9564().method_11657(F, E), 3);
        assertEquals(E, st(m).method_11654(F));
        assertEquals(golems, world.getEntities().stream().filter(e -> e.method_5864() == type).toList());
        // A heart placed as an item by an east-looking player faces W.
        assertEquals(W, use(eastward(at(0, 60, 9)), h, at(0, 60, 9), UP).method_11654(F));
    }
}
