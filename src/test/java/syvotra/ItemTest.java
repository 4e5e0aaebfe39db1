/*
 * Exercises the mod's items with a client and a server player made for each test instance: the
 * counter, the quill and its rename screen, the retoor, tool, armor and food stats, spawn eggs,
 * and item group contents. The use helper places stacks in both hands and calls the main-hand
 * item's use method. Tests then read its effects from the returned result, the action bar, the
 * open screen handler, stack damage or world entities. screen and rename drive the quill end to
 * end: a server-side use opens the handler, a client-side use on copies must open nothing, then
 * the client screen is opened and fed typed characters, key presses or a button press.
 */
package syvotra;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import syvotra.entity.*;
import syvotra.item.SyvotraItemGroups;
import syvotra.network.SyvotraPacketHandler.QuillRenamePayload;
import syvotra.screen.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;

class ItemTest extends TestHost {
    static final class_1268 MAIN = class_1268.field_5808, OFF = class_1268.field_5810;
    static final class_1269 OK = class_1269.field_5812, PASS = class_1269.field_5811;
    static final class_1799 E = class_1799.field_8037;
    /**
     * sp is the server player returned by joinWorld; client.player is a separate client-side
     * player, used below to check what a client-side use does.
     */
    class_310 client = new class_310(server);
    class_3222 sp = client.joinWorld();

    @Test
    void counter() {
        var c = st("counter");
        // The first use returns OK with the same stack and reports Counter: 1 on the action bar.
        assertEquals(new class_1271<>(OK, c), use(sp, c, E));
        text("Counter: 1", class_124.field_1060, sp.actionBar.get(0));
        // Sneaking makes the use count down, so a fresh counter goes from 0 to -1, with a
        // different formatting from the positive message.
        sp.setSneaking(true);
        use(sp, st("counter"), E);
        text("Counter: -1", class_124.field_1061, sp.actionBar.get(1));
        var cc = st("counter");
        // A use by the client-side player leaves its stack at 0, which the second tooltip
        // confirms.
        use(client.player, cc, E);
        var tip = new java.util.ArrayList<class_2561>();
        // Both tooltips append to one list, so index 0 belongs to c and index 1 to cc.
        for (var s : List.of(c, cc)) s.method_7909().method_7851(s, class_1792.class_9635.DEFAULT, tip, class_1836.BASIC);
        text("Count: 1", class_124.field_1080, tip.get(0));
        text("Count: 0", class_124.field_1080, tip.get(1));
    }

    @Test
    void quillOpensAndRefills() {
        var t = tag("Rex");
        // A quill with no damage and a named tag in the off hand opens the quill handler.
        assertEquals(class_1269.field_21466, use(sp, quill(0), t).result());
        var h = (QuillScreenHandler) sp.field_7512;
        var shown = h.field_7761.get(0).method_7677();
        // The handler's slot shows a different stack object that still compares equal to the tag
        // in item and components.
        assertTrue("Rex".equals(h.getNameTagText()) && shown != t && class_1799.method_31577(t, shown));
        // An unnamed tag opens the handler with empty text instead of failing.
        use(sp, quill(0), tag(null));
        assertEquals("", ((QuillScreenHandler) sp.field_7512).getNameTagText());
        // The handler is closed first so the assertNull below shows that the damaged quill opened
        // nothing.
        sp.method_7346();
        // A quill with 64 damage fails and reports empty, but the Infinity enchantment lets the
        // same damage open the screen.
        assertEquals(class_1269.FAIL, use(sp, quill(64), t).result());
        assertNull(sp.field_7512);
        said(sp, "empty");
        var inf = quill(64);
        inf.addEnchantment(infinity(), 1);
        use(sp, inf, t);
        assertInstanceOf(QuillScreenHandler.class, sp.field_7512);

        var q = quill(10);
        var ink = new class_1799(class_1802.field_8794, 3);
        var q2 = quill(10);
        // Ink resets damage 10 to 0 in survival, using one ink, and again in creative without
        // using any: 3 ink end as 2.
        use(sp, q, ink);
        said(sp, "refilled");
        sp.changeGameMode(class_1934.CREATIVE);
        use(sp, q2, ink);
        assertEquals(List.of(0, 0, 2), List.of(q.method_7919(), q2.method_7919(), ink.method_7947()));
        // With nothing in the off hand the quill passes.
        assertEquals(PASS, use(sp, quill(10), E).result());
        // method_7878 accepts the ink stack for the quill and rejects the name tag.
        assertTrue(q.method_7909().method_7878(q, ink) && !q.method_7909().method_7878(q, t));
    }

    @Test
    void quillScreenRenames() {
        var q = quill(0);
        var t = tag("Rex");
        // The rename screen opens with the tag's current name already in its text field.
        var s = screen(q, t);
        var h = (QuillScreenHandler) sp.field_7512;
        assertEquals("Rex", ((class_342) s.children().get(0)).method_1882());
        s.charTyped('y', 0);
        // Resizing the screen to 300 by 200 keeps the typed text.
        s.method_25410(client, 300, 200);
        assertEquals("Rexy", ((class_342) s.children().get(0)).method_1882());
        var g = new class_332();
        s.method_25394(g, 0, 0, 0);
        // The panel fill is centred at (300 - 176) / 2 = 62 and (200 - 114) / 2 = 43, and the slot
        // fill sits at 141, 62.
        assertTrue(g.draws.containsAll(List.of(new class_332.Draw("fill", null, 62, 43, 176, 114, 0, 0, 0xFFC6C6C6, null),
                new class_332.Draw("fill", null, 141, 62, 18, 18, 0, 0, 0xFF8B8B8B, null))));
        assertTrue(g.draws.stream().anyMatch(d -> "Quill".equals(d.text())));
        assertTrue(h.method_7597(sp));
        // Key 256 closes the client screen without renaming.
        s.method_25404(256, 0, 0);
        assertNull(client.currentScreen);
        // Submitting Bella with key 257 renames the tag, costs one point of quill damage, and
        // closes both the screen and the handler.
        rename(q, t, "Bella", 257);
        renamed("Bella", t, 1, q);
        assertTrue(client.currentScreen == null && sp.field_7512 == null);
        // A rename payload sent with no quill handler open leaves the name and damage unchanged.
        ClientPlayNetworking.send(new QuillRenamePayload("Zed"));
        renamed("Bella", t, 1, q);

        q.addEnchantment(infinity(), 1);
        // Key 0 makes rename press the button instead; the Infinity quill renames with no damage
        // added.
        rename(q, t, "Max", 0);
        renamed("Max", t, 1, q);
        // Submitting empty text leaves the previous name and adds no damage.
        rename(q = quill(0), t, "", 257);
        renamed("Max", t, 0, q);
        // A quill at 63 still renames but reaches 64 and reports empty.
        rename(q = quill(63), t, "Zed", 257);
        renamed("Zed", t, 64, q);
        said(sp, "empty");
        sp.changeGameMode(class_1934.CREATIVE);
        // In creative mode a rename adds no damage.
        rename(q = quill(0), t, "Ada", 257);
        renamed("Ada", t, 0, q);
        // With the tag gone from the off hand, the old handler is no longer valid for the player.
        sp.setStackInHand(OFF, E);
        assertFalse(h.method_7597(sp));
    }

    @Test
    void retoor() {
        var p = player(0.5, 64, 0.5);
        var a = allay(8.5);
        var r = st("retoor");
        // The allay spawned at z 8.5 is out of reach, so the use passes; moved to z 3.5 it is
        // captured and removed.
        assertEquals(PASS, use(p, r, E).result());
        a.method_5808(0.5, 65, 3.5, 0, 0);
        assertEquals(OK, use(p, r, E).result());
        assertTrue(a.isRemoved());
        // The captured allay is stored under CapturedAllay in the stack's custom data, keeping its
        // id and custom name.
        var nbt = r.method_57824(class_9334.field_49628).method_57461().method_10562("CapturedAllay");
        assertEquals(List.of("minecraft:allay", "Ally"), List.of(nbt.method_10558("id"), nbt.method_10558("CustomName")));
        assertEquals(new class_9280(1), r.method_57824(class_9334.field_49637));
        // A second allay within reach is not taken while the retoor already holds one.
        allay(3.5);
        assertEquals(PASS, use(p, r, E).result());

        var ctx = new class_1838(p, MAIN, hit(new class_2338(5, 63, 5), class_2350.field_11036));
        // Using it on the top face of the block at 5, 63, 5 releases the allay at the centre of
        // the block above: 5.5, 64.5, 5.5.
        assertEquals(OK, r.method_7909().method_7884(ctx));
        var c = world.method_8390(class_7298.class, new class_238(5, 64, 5, 6, 65, 6), e -> true).get(0);
        assertEquals(List.of("Ally", 5.5, 64.5, 5.5), List.of(c.getCustomName().getString(), c.getX(), c.getY(), c.getZ()));
        // After release the stack compares equal to a new empty retoor, and two sounds have been
        // recorded.
        assertTrue(class_1799.method_31577(st("retoor"), r));
        assertEquals(2, world.sounds.size());
        // A second release attempt with nothing captured passes.
        assertEquals(PASS, r.method_7909().method_7884(ctx));
    }

    @Test
    void toolsArmorFoodsEggs() {
        for (var s : "sword pickaxe axe shovel hoe".split(" ")) {
            var c = new class_1799(item("minecraft:copper_" + s));
            var n = new class_1799(item("syvotra:netherrack_" + s));
            // Copper tools get 191 durability and netherrack tools 169, and each is checked
            // against its own repair item.
            assertEquals(List.of(191, 169), List.of(c.method_7936(), n.method_7936()));
            assertTrue(c.method_7909().method_7878(c, new class_1799(class_1802.field_27022))
                    && n.method_7909().method_7878(n, new class_1799(class_1802.field_8328)));
        }
        // Defense values in helmet, chestplate, leggings, boots, horse armor order; the armor
        // material registers as syvotra:copper with enchantability 5.
        var defense = List.of(3, 8, 6, 3, 5).iterator();
        for (var s : "helmet chestplate leggings boots horse_armor".split(" ")) {
            var a = (class_1738) item("minecraft:copper_" + s);
            var m = a.getMaterial().value();
            // Body armor durability is its type's method_56690 value for 11; horse armor is last,
            // so hasNext is false there and the expected durability is 0.
            assertEquals(List.of(id("syvotra:copper"), defense.next(), 5, defense.hasNext() ? a.getType().method_56690(11) : 0),
                    List.of(class_7923.field_48976.method_10221(m), a.getProtection(), m.enchantability(), a.getMaxDamage()));
        }
        var n = item("minecraft:netherite_horse_armor");
        assertTrue(item("minecraft:copper_horse_armor").getMaxCount() == 1 && n.getMaxCount() == 1 && n.isFireproof());
        assertEquals(new class_4174(8, 1.12F), item("syvotra:toasted_bread").getFoodComponent());
        assertEquals(new class_4174(5, 0.6F), item("syvotra:baked_carrot").getFoodComponent());

        // Thirty toretoise eggs and then one golem egg are all used on the same block top, so
        // every mob lands in one box.
        for (int i = 0; i < 31; i++) {
            sp.setStackInHand(MAIN, st(i < 30 ? "toretoise_spawn_egg" : "rotten_flesh_golem_spawn_egg"));
            sp.method_6047().method_7909().method_7884(new class_1838(sp, MAIN, hit(new class_2338(3, 64, 3), class_2350.field_11036)));
        }
        var box = new class_238(3, 64, 3, 4, 65, 4);
        var ts = world.method_8390(ToretoiseEntity.class, box, e -> true);
        assertEquals(30, ts.size());
        // More than one distinct ore type among the 30 toretoises shows that the ore type varies
        // between spawns.
        assertTrue(ts.stream().map(ToretoiseEntity::getOreType).distinct().count() > 1);
        assertEquals(1, world.method_8390(RottenFleshGolemEntity.class, box, e -> true).size());
    }

    @Test
    void itemGroups() {
        var g = class_7923.field_44687.method_10223(id("syvotra:syvotra_group"));
        assertEquals(List.of("Syvotra", item("syvotra:retoor")), List.of(g.getDisplayName().getString(), g.getIcon().method_7909()));
        var tools = "copper_sword copper_pickaxe copper_axe copper_shovel copper_hoe";
        assertEquals(tools + " netherrack_sword netherrack_pickaxe netherrack_axe netherrack_shovel netherrack_hoe counter retoor quill "
                + "copper_helmet copper_chestplate copper_leggings copper_boots copper_horse_armor netherite_horse_armor glow_torch "
                + "netherrack_furnace lava_sponge wet_lava_sponge rotten_flesh_block crimson_pumpkin carved_crimson_pumpkin crimson_heart "
                + "crimson_soul_heart updater_bench toasted_bread baked_carrot rotten_flesh_golem_spawn_egg toretoise_spawn_egg",
                entries(SyvotraItemGroups.SYVOTRA_GROUP));
        // The joined path string makes contains check that rotten_flesh_block sits directly before
        // the named vanilla item.
        assertTrue(entries(class_7706.field_40195).contains("rotten_flesh_block " + path(class_1802.field_8328)));
        var t = entries(class_7706.field_41060);
        assertTrue(t.contains(path(class_1802.field_8431) + " " + tools) && t.contains("counter " + path(class_1802.field_8557)));
        assertTrue(t.contains("quill") && entries(class_7706.field_40197).contains("quill"));
    }

    private static String entries(class_5321<class_1761> key) {
        var g = class_7923.field_44687.method_10223(key.method_29177());
        // Entries are rebuilt before reading so the display stacks are populated.
        g.updateEntries(new class_1761.class_8128(class_7701.field_40182, false, class_5455.INSTANCE));
        return String.join(" ", g.getDisplayStacks().stream().map(e -> path(e.method_7909())).toList());
    }

    private static String path(class_1792 i) {
        return class_7923.field_41178.method_10221(i).getPath();
    }

    private static class_1271<class_1799> use(class_1657 p, class_1799 main, class_1799 off) {
        p.setStackInHand(MAIN, main);
        p.setStackInHand(OFF, off);
        // The use call gets the player's own world, so it runs on whichever side that player
        // belongs to.
        return main.method_7909().method_7836(p.method_37908(), p, MAIN);
    }

    private class_465<QuillScreenHandler> screen(class_1799 q, class_1799 t) {
        use(sp, q, t);
        // The client-side use on copies must return OK yet open no handler, which leaves opening
        // the handler to the server-side use.
        assertTrue(use(client.player, q.method_7972(), t.method_7972()).result() == OK && client.player.field_7512 == null);
        return class_3929.open(SyvotraScreenHandlers.QUILL_SCREEN_HANDLER, client, 1, class_2561.method_43471("item.syvotra.quill.screen"));
    }

    private void rename(class_1799 q, class_1799 t, String text, int key) {
        var s = screen(q, t);
        while (!((class_342) s.children().get(0)).method_1882().isEmpty()) s.method_25404(259, 0, 0);
        for (char c : text.toCharArray()) s.charTyped(c, 0);
        // A positive key is pressed to submit; otherwise child 1, the button, is pressed.
        if (key > 0) s.method_25404(key, 0, 0);
        else ((class_4185) s.children().get(1)).onPress();
    }

    private class_7298 allay(double z) {
        var a = class_1299.field_38384.method_5883(world);
        a.method_5808(0.5, 65, z, 0, 0);
        a.setCustomName(class_2561.method_43470("Ally"));
        world.method_8649(a);
        return a;
    }

    private class_6880<class_1887> infinity() {
        // orElseThrow makes a missing enchantment entry fail the test at once.
        return world.method_30349().method_30530(class_7924.field_41265).method_40264(class_1893.field_9125).orElseThrow();
    }

    private static class_1799 st(String id) {
        return new class_1799(item("syvotra:" + id));
    }

    private static class_1799 quill(int damage) {
        var q = st("quill");
        q.method_7974(damage);
        return q;
    }

    private static class_1799 tag(String name) {
        var t = new class_1799(class_1802.field_8448);
        // A null name leaves the tag without a custom name.
        if (name != null) t.method_57379(class_9334.field_49631, class_2561.method_43470(name));
        return t;
    }

    private static void renamed(String name, class_1799 t, int damage, class_1799 q) {
        assertEquals(List.of(name, damage), List.of(t.method_57824(class_9334.field_49631).getString(), q.method_7919()));
    }

    private static void said(class_1657 p, String key) {
        // Checks only the most recent action bar message, by its translation key.
        assertEquals("item.syvotra.quill." + key, ((class_5250) p.actionBar.get(p.actionBar.size() - 1)).getTranslationKey());
    }

    private static void text(String s, class_124 f, class_2561 t) {
        assertEquals(List.of(s, f), List.of(t.getString(), ((class_5250) t).getFormatting()));
    }
}
