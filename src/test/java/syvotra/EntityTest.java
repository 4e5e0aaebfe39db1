/*
 * Tests the rotten flesh golem and the toretoise against the TestHost world and server. Helpers
 * spawn entities at a point on the x axis, swap an entity's random for a stub whose method_43048
 * is computed by a function, round-trip an entity through NBT, read attribute values followed by
 * health, count and remove dropped items, and fetch target goals by index. The golem tests cover
 * stats, boosting, saved owner and spawn position, feeding, attacks and targeting. The toretoise
 * tests cover stats, the ore roll, saving, ore growth, pickaxe harvest, feeding, taming, dye,
 * sitting and natural spawning across two worlds.
 */
package syvotra;

import static net.minecraft.class_1268.*;
import static net.minecraft.class_1269.*;
import static net.minecraft.class_1299.*;
import static net.minecraft.class_1802.*;
import static net.minecraft.class_1934.*;
import static net.minecraft.class_2246.*;
import static net.minecraft.class_5134.*;
import static org.junit.jupiter.api.Assertions.*;
import static syvotra.entity.SyvotraEntities.*;

import java.util.*;
import java.util.function.*;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import syvotra.entity.*;

class EntityTest extends TestHost {
    static final class_238 ALL = new class_238(-99, -99, -99, 99, 99, 99);

    <T extends class_1297> T add(class_1937 w, class_1299<T> type, double x) {
        T e = type.method_5883(w);
        e.method_5808(x, 0, 0, 0, 0);
        w.method_8649(e);
        return e;
    }

    RottenFleshGolemEntity golem() {
        return add(world, ROTTEN_FLESH_GOLEM, 0);
    }

    ToretoiseEntity tor() {
        return add(world, TORETOISE, 0);
    }

    static void set(class_1937 w, class_2338 p, class_2248 b) {
        w.method_8652(p, b.method_9564(), 3);
    }

    /**
     * The returned random's method_43048 answers f(bound); for example, b -> b - 1 answers one
     * less than the bound, and b -> 0 answers 0.
     */
    static class_5819 rolls(IntUnaryOperator f) {
        return new class_5819() {
            public int method_43048(int b) { return f.applyAsInt(b); }
        };
    }

    static class_2487 nbt(class_1297 e) {
        var n = new class_2487();
        e.method_5662(n);
        return n;
    }

    <T extends class_1297> T reload(T e) {
        return (T) getEntityFromNbt(nbt(e), world).get();
    }

    /**
     * Attribute values in argument order, followed by current health as the last entry.
     */
    static List<Double> stats(class_1309 e, class_6880<class_1320>... a) {
        var l = new ArrayList<>(Arrays.stream(a).map(x -> e.method_5996(x).getValue()).toList());
        l.add((double) e.method_6032());
        return l;
    }

    /**
     * Sums the stack counts of the matching item entities inside ALL and then discards them, so
     * the next call counts only new drops.
     */
    int dropped(class_1792 item) {
        int n = 0;
        for (var e : world.method_8390(class_1542.class, ALL, s -> s.getStack().method_31574(item))) {
            n += e.getStack().method_7947();
            e.method_31472();
        }
        return n;
    }

    static class_1269 use(class_1308 e, class_1657 p, class_1799 stack) {
        p.setStackInHand(field_5808, stack);
        return e.interact(p, field_5808);
    }

    /**
     * Goal at index i of the target selector's list.
     */
    static class_1352 goal(class_1308 m, int i) {
        return m.getTargetSelector().getGoals().get(i).goal();
    }

    @Test
    void golemStatsBoostAndSave() {
        var g = golem();
        // Base values are max health 50, speed 0.25, 0.75 and 7 for the next two attributes, and
        // 50 health; after boosting, max health is 75, speed 0.3, the third attribute 10, and
        // health 75.
        assertEquals(List.of(50.0, 0.25, 0.75, 7.0, 50.0), stats(g, field_23716, field_23719, field_23718, field_23721));
        assertEquals(List.of(5, 4, 2), List.of(g.getXpToDrop(), g.getGoalSelector().getGoals().size(), g.getTargetSelector().getGoals().size()));
        assertNull(reload(g).getOwnerUuid());
        var p = player(0, 0, 0);
        // The reloaded golem still has p's UUID after setOwner(null), and SpawnPos is packed from
        // block 3,4,5 (3.5 and 5.5 floored), its position before the move to 9,9,9.
        g.method_5808(3.5, 4, 5.5, 0, 0);
        g.setOwner(p);
        g.setBoosted(true);
        assertEquals(List.of(75.0, 0.3, 10.0, 75.0), stats(g, field_23716, field_23719, field_23721));
        g.method_5808(9, 9, 9, 0, 0);
        g.setOwner(null);
        var l = reload(g);
        assertEquals(p.method_5667(), l.getOwnerUuid());
        assertEquals(new class_2338(3, 4, 5).method_10063(), nbt(l).method_10537("SpawnPos"));
        assertTrue(l.isBoosted());
        assertEquals(List.of(75.0, 10.0, 75.0), stats(l, field_23716, field_23721));
    }

    @Test
    void golemFeeding() {
        var p = player(0, 0, 0);
        var g = golem();
        var flesh = new class_1799(field_8511, 3);
        // At 40 health one flesh heals 2.5, to 42.5, and returns field_5812; the creative feed
        // leaves the stack at 2, at 50 health feeding is refused, and an item other than flesh is
        // refused too.
        g.method_6033(40);
        assertEquals(field_5812, use(g, p, flesh));
        assertEquals(42.5f, g.method_6032());
        p.changeGameMode(CREATIVE);
        use(g, p, flesh);
        g.method_6033(50);
        assertEquals(field_5811, use(g, p, flesh));
        assertEquals(2, flesh.method_7947());
        g.method_6033(40);
        assertEquals(field_5811, use(g, p, new class_1799(field_8713)));
    }

    @Test
    void golemAttack() {
        var g = golem();
        var z = add(world, ZOMBIE, 1);
        // With every roll at bound-1, one attack and a server tick leave the attack counter at 9;
        // status byte 4 sets it to 10; the zombie drops from 20 to 13 health.
        g.field_5974 = rolls(b -> b - 1);
        g.method_6121(z);
        server.tick();
        int a = g.getAttackAnimationTick();
        g.method_5711((byte) 4);
        assertEquals(List.of(9, 10, 13f), List.of(a, g.getAttackAnimationTick(), z.method_6032()));
        // After two more attacks, three items of field_8511, the feeding item, lie in the world.
        g.method_6121(z);
        g.method_6121(z);
        assertEquals(3, dropped(field_8511));
    }

    @Test
    void golemTargetGoals() {
        var p = player(2, 0, 0);
        var v = add(world, VILLAGER, -2);
        // Goal 0 activates only once the villager's reputation for p is -100, as -99 is not
        // enough; raising it back to 0 stops the goal, and neither a creative nor a spectator
        // player is chosen.
        v.setReputation(p, -99);
        assertFalse(goal(golem(), 0).method_6264());
        v.setReputation(p, -100);
        var g = golem();
        assertTrue(goal(g, 0).method_6264());
        goal(g, 0).method_6269();
        assertSame(p, g.getTarget());
        v.setReputation(p, 0);
        assertFalse(goal(g, 0).method_6264());
        for (var m : List.of(CREATIVE, SPECTATOR)) {
            p.changeGameMode(m);
            assertFalse(goal(golem(), 0).method_6264());
        }
        g = golem();
        // With every roll at 0, goal 1 skips the creeper at x 3 and the zombie at x 24, and picks
        // the zombie added at x 10.
        g.field_5974 = rolls(b -> 0);
        add(world, CREEPER, 3);
        add(world, ZOMBIE, 24);
        assertFalse(goal(g, 1).method_6264());
        var z = add(world, ZOMBIE, 10);
        assertTrue(goal(g, 1).method_6264());
        goal(g, 1).method_6269();
        assertSame(z, g.getTarget());
    }

    @Test
    void toretoiseStatsOreRollAndSave() {
        var t = tor();
        // Base values are 20 max health, 0.25 speed, 4 and 8 for the next two attributes, and 20
        // health; breeding with another toretoise gives null; field_8713 is accepted as breeding
        // food and field_8620 is not.
        assertEquals(List.of(20.0, 0.25, 4.0, 8.0, 20.0), stats(t, field_23716, field_23719, field_23721, field_23724));
        assertNull(t.method_5613(world, tor()));
        assertTrue(t.method_6481(new class_1799(field_8713)));
        assertFalse(t.method_6481(new class_1799(field_8620)));
        var seen = new HashMap<String, Integer>();
        // With a fixed seed, 3000 initialize calls give all nine ore types, and coal's count
        // equals the largest count.
        t.field_5974.setSeed(7);
        for (int i = 0; i < 3000; i++) {
            t.method_5943(world, world.method_8404(t.method_24515()), class_3730.field_16459, null);
            seen.merge(t.getOreType(), 1, Integer::sum);
        }
        assertEquals(9, seen.size());
        assertEquals(seen.get("coal"), Collections.max(seen.values()));
        // One tick with rolls of 0 leaves the growth time at 1, which is saved as OreGrowthTime
        // along with the ore, ribbon, anger and method_24346 flags.
        t.field_5974 = rolls(b -> 0);
        t.method_5773();
        t.setOreType("emerald");
        t.setHasOre(true);
        t.setRibbonColor(3);
        t.setAngry(true);
        t.method_24346(true);
        var l = reload(t);
        assertEquals(List.of("emerald", true, 3, true, 1, 1, true), List.of(l.getOreType(), l.hasOre(), l.getRibbonColor(), l.isAngry(),
                l.getOreGrowthTime(), nbt(l).method_10550("OreGrowthTime"), l.method_6172()));
    }

    @Test
    void oreGrowth() {
        var t = tor();
        // Only bound 20 rolls 0; after 499 ticks there is no ore, and the 500th tick adds it.
        t.field_5974 = rolls(b -> b == 20 ? 0 : 1);
        for (int i = 0; i < 499; i++) server.tick();
        assertFalse(t.hasOre());
        server.tick();
        assertTrue(t.hasOre());
        // Harvesting with the netherrack pickaxe resets OreGrowthTime to 0.
        use(t, player(1, 0, 0), new class_1799(item("syvotra:netherrack_pickaxe")));
        assertEquals(0, nbt(t).method_10550("OreGrowthTime"));
        // A toretoise in a client-side world keeps growth time 0 through 500 ticks with the same
        // random.
        var c = add(new class_1937(true, class_1937.field_25179, server), TORETOISE, 0);
        c.field_5974 = t.field_5974;
        for (int i = 0; i < 500; i++) c.method_5773();
        assertEquals(0, c.getOreGrowthTime());
    }

    @Test
    void pickaxeHarvest() {
        var p = player(1, 0, 0);
        // Triples of ore type, dropped item and expected count; with rolls at bound-1, for
        // example, redstone gives 4 and lapis 12. The last triple tames the toretoise, uses the
        // off hand and leaves the ore type unset, which still drops one coal.
        var d = ("coal coal 1 copper raw_copper 4 iron raw_iron 1 gold raw_gold 1 diamond diamond 1 emerald emerald 1 redstone redstone 4 "
                + "lapis_lazuli lapis_lazuli 12 amethyst amethyst_shard 4 tamed coal 1").split(" ");
        for (int i = 0; i < d.length; i += 3) {
            var t = tor();
            t.field_5974 = rolls(b -> b - 1);
            t.setHasOre(true);
            var hand = d[i].equals("tamed") ? field_5810 : field_5808;
            if (hand == field_5810) t.method_6170(p);
            else t.setOreType(d[i]);
            var pick = new class_1799(item("syvotra:netherrack_pickaxe"));
            p.setStackInHand(hand, pick);
            assertEquals(field_5812, t.interact(p, hand));
            assertEquals(d[i + 2], "" + dropped(item(d[i + 1])), d[i]);
            // Every harvest clears the ore and damages the pick by 1; a wild toretoise turns angry
            // and targets the player, while a tamed one does neither.
            assertEquals(List.of(false, !t.method_6181(), 1), List.of(t.hasOre(), t.isAngry(), pick.method_7919()));
            assertSame(t.method_6181() ? null : p, t.getTarget());
        }
    }

    @Test
    void feedingDyeAndSitting() {
        var p = player(1, 0, 0);
        var t = tor();
        var coal = new class_1799(field_8713, 10);
        t.setAngry(true);
        t.method_5980(p);
        // One coal clears the anger and the target without taming, leaving 9 of the 10.
        assertEquals(field_5812, use(t, p, coal));
        assertEquals(Arrays.asList(false, false, 9, null), Arrays.asList(t.isAngry(), t.method_6181(), coal.method_7947(), t.getTarget()));
        assertEquals(field_5811, use(t, p, new class_1799(field_8620)));
        // A roll of 1 fails to tame and uses a coal; rolls at b-3 tame, setting p as owner and the
        // ribbon to field_7964, emitting field_11201 last, and raising max health and health to
        // 40.
        t.field_5974 = rolls(b -> 1);
        use(t, p, coal);
        assertEquals(List.of(false, 8), List.of(t.method_6181(), coal.method_7947()));
        t.field_5974 = rolls(b -> b - 3);
        assertEquals(field_5812, use(t, p, coal));
        assertEquals(List.of(p.method_5667(), class_1767.field_7964.method_7789(), 7), List.of(t.method_6139(), t.getRibbonColor(), coal.method_7947()));
        assertEquals(class_2398.field_11201, world.particles.get(world.particles.size() - 1).type());
        assertEquals(List.of(40.0, 40.0), stats(t, field_23716));
        assertEquals(field_5812, use(t, p, coal));
        // From 30 health, the survival and creative feeds bring health to 34, and the coal stack
        // ends at 6.
        t.method_6033(30);
        assertEquals(field_21466, use(t, p, coal));
        p.changeGameMode(CREATIVE);
        use(t, p, coal);
        assertEquals(List.of(34f, 6f), List.of(t.method_6032(), (float) coal.method_7947()));
        var other = player(-1, 0, 0);
        var dye = new class_1799(class_1769.byColor(class_1767.BLUE), 2);
        // Another player dyes the ribbon blue once; the second use with the same colour is refused
        // and one dye is left.
        assertEquals(List.of(field_5812, field_5811), List.of(use(t, other, dye), use(t, other, dye)));
        assertEquals(List.of(class_1767.BLUE.method_7789(), 1), List.of(t.getRibbonColor(), dye.method_7947()));
        var empty = class_1799.field_8037;
        // The owner's empty hand turns method_24345 on and then off; once breeding age is -1, the
        // empty hand is refused.
        assertEquals(field_5812, use(t, p, empty));
        assertTrue(t.method_24345());
        use(t, p, empty);
        assertFalse(t.method_24345());
        t.setBreedingAge(-1);
        assertEquals(field_5811, use(t, p, empty));
    }

    @Test
    void spawning() {
        var pos = new class_2338(0, 50, 0);
        // The spawn check passes at y 50 but not one block above, and fails once field_10336 is
        // placed at 6,50,0.
        Predicate<class_2338> ok = q -> class_1317.canSpawn(TORETOISE, world, class_3730.field_16459, q, world.field_9229);
        assertTrue(ok.test(pos));
        assertFalse(ok.test(pos.method_10084()));
        set(world, new class_2338(6, 50, 0), field_10336);
        assertFalse(ok.test(pos));
        assertTrue(BiomeModifications.SPAWNS.stream().anyMatch(s -> s.type() == TORETOISE && s.group() == class_1311.field_6294
                && s.weight() == 1 && s.minGroupSize() == 1 && s.maxGroupSize() == 1));
        var nether = server.createWorld(class_1937.NETHER);
        for (var w : List.of(world, nether)) {
            // Both worlds get a random that answers 5 for bound 11, 10 for bound 64 and 0
            // otherwise, stone at 0,-55,0, and time 1199, so the next tick lands on 1200.
            w.field_9229 = rolls(b -> b == 11 ? 5 : b == 64 ? 10 : 0);
            set(w, new class_2338(0, -55, 0), STONE);
            w.setTime(1199);
        }
        nether.method_8649(new class_3222(server, nether));
        server.tick();
        // After the nether tick, a player near the spot, a tick at time 600, and a tick at 1200
        // with stone filling 0,-54,0 produce no toretoise in either world.
        player(8, -54, 8);
        world.setTime(599);
        server.tick();
        var spot = new class_2338(0, -54, 0);
        set(world, spot, STONE);
        world.setTime(1199);
        server.tick();
        assertEquals(0, torts(world).size() + torts(nether).size());
        set(world, spot, field_10124);
        // With the spot cleared, ticks landing on each multiple of 1200 up to 24000 produce 20
        // toretoises, all at that spot and with more than one ore type.
        for (int k = 1; k <= 20; k++) {
            world.setTime(1200 * k - 1);
            server.tick();
        }
        var ts = torts(world);
        assertEquals(20, ts.size());
        assertEquals(List.of(spot), ts.stream().map(class_1297::method_24515).distinct().toList());
        assertTrue(ts.stream().map(ToretoiseEntity::getOreType).distinct().count() > 1);
    }

    static List<ToretoiseEntity> torts(class_1937 w) {
        return w.method_8390(ToretoiseEntity.class, ALL, e -> true);
    }
}
