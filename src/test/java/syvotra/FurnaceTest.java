/*
 * Drives the netherrack furnace through real server ticks and checks placement, LIT and BOOSTED
 * block-state flags, smelting timing, the fuel boost, per-side slot access, save and load, the
 * screen handler and the client screen. Most tests build a furnace with the furnace helper, which
 * places the block and fills slots 0, 1 and 2 with input, fuel and output. They then advance time
 * with tick and read back slots, state properties, or values from a fresh NBT snapshot. The
 * constructor registers the one smelting recipe the timing assertions depend on.
 */
package syvotra;

import static org.junit.jupiter.api.Assertions.*;
import static syvotra.block.NetherrackFurnaceBlock.*;

import java.util.List;
import net.minecraft.*;
import org.junit.jupiter.api.Test;
import syvotra.block.entity.NetherrackFurnaceBlockEntity;
import syvotra.client.NetherrackFurnaceScreen;
import syvotra.screen.NetherrackFurnaceScreenHandler;
import syvotra.screen.SyvotraScreenHandlers;

class FurnaceTest extends TestHost {
    /**
     * Stands for an empty slot wherever a test leaves input, fuel or output unfilled.
     */
    private static final class_1799 NONE = class_1799.field_8037;
    private class_2338 pos = new class_2338(0, 64, 0);

    FurnaceTest() {
        // One recipe with a 200-tick cook time and 0.7 experience; every tick count below is
        // measured against this 200, and without the recipe nothing cooks and CookTime stays 0.
        server.getRecipeManager().addRecipe(new class_8786<>(id("minecraft:iron_ingot"), new class_3861(class_1856.method_8091(class_1802.field_33400), new class_1799(class_1802.field_8620), 0.7F, 200)));
    }

    private NetherrackFurnaceBlockEntity furnace(class_2338 at, class_1799 input, class_1799 fuel, class_1799 output) {
        // The block entity is fetched after placement, so the cast depends on the placed block
        // creating a NetherrackFurnaceBlockEntity at that position.
        world.method_8652(at, block("syvotra:netherrack_furnace").method_9564(), 3);
        NetherrackFurnaceBlockEntity be = (NetherrackFurnaceBlockEntity) world.method_8321(at);
        be.method_5447(0, input);
        be.method_5447(1, fuel);
        be.method_5447(2, output);
        return be;
    }

    private void tick(int n) {
        // Each call advances the server one tick, so every timing in these tests counts whole
        // ticks.
        for (int i = 0; i < n; i++) server.tick();
    }

    private boolean state(class_2746 p) {
        // Reads the block at the current pos field, not at a position given to furnace, so it only
        // suits furnaces built at pos.
        return world.method_8320(pos).method_11654(p);
    }

    private static int nbt(NetherrackFurnaceBlockEntity be, String key) {
        // Serializes the block entity anew on each call, so the value reflects its state at the
        // moment of the call.
        return be.createNbt(class_5455.INSTANCE).method_10568(key);
    }

    private static class_1799 stack(class_1792 item, int count) {
        return new class_1799(item, count);
    }

    @Test
    void placesFacingPlayerWithBlockEntityAndLight() {
        class_3222 player = player(0.5, 64, 3.5);
        player.setStackInHand(class_1268.field_5808, new class_1799(item("syvotra:netherrack_furnace")));
        item("syvotra:netherrack_furnace").method_7884(new class_1838(player, class_1268.field_5808, hit(pos, class_2350.field_11036)));
        class_2680 placed = world.method_8320(pos);
        // The expected FACING is computed from the player's own direction instead of a fixed side,
        // so the check holds wherever the player stands.
        assertEquals(player.method_5735().method_10153(), placed.method_11654(FACING));
        assertFalse(placed.method_11654(LIT));
        assertFalse(placed.method_11654(BOOSTED));
        assertInstanceOf(NetherrackFurnaceBlockEntity.class, world.method_8321(pos));
        // Unlit the block gives no light; the same state with LIT set gives 13.
        assertEquals(0, placed.getLuminance());
        assertEquals(13, placed.method_11657(LIT, true).getLuminance());
    }

    @Test
    void smeltsOnFreeBurnThenGoesOut() {
        NetherrackFurnaceBlockEntity be = furnace(pos, stack(class_1802.field_33400, 1), NONE, NONE);
        // No fuel was supplied, yet one tick is enough to light the furnace, so it burns without
        // fuel.
        tick(1);
        assertTrue(state(LIT));
        // After 199 ticks the output is still empty, one tick short of the recipe's 200.
        tick(198);
        assertTrue(be.method_5438(2).method_7960());
        // On tick 200 exactly one result appears and the input empties; BOOSTED stays false
        // because no fuel was burned.
        tick(1);
        assertEquals(stack(class_1802.field_8620, 1).toString(), be.method_5438(2).toString());
        assertTrue(be.method_5438(0).method_7960());
        assertFalse(state(BOOSTED));
        // One further tick with nothing left to cook turns LIT off.
        tick(1);
        assertFalse(state(LIT));
    }

    @Test
    void fuelBoostsCookingAndLeavesRemainder() {
        NetherrackFurnaceBlockEntity be = furnace(pos, stack(class_1802.field_33400, 2), stack(class_1802.field_8713, 1), NONE);
        // The first tick burns the fuel item at once, emptying the fuel slot, setting BOOSTED and
        // recording a 1600-tick FuelTimeTotal.
        tick(1);
        assertTrue(state(BOOSTED));
        assertTrue(be.method_5438(1).method_7960());
        assertEquals(1600, nbt(be, "FuelTimeTotal"));
        // 1 + 99 = 100 ticks give the first result and 100 more give the second, so boosted
        // cooking takes half of the recipe's 200 ticks.
        tick(99);
        assertEquals(1, be.method_5438(2).method_7947());
        tick(100);
        assertEquals(2, be.method_5438(2).method_7947());
        class_2338 lava = pos.method_10093(class_2350.EAST);
        // A second furnace one block east burns a lava bucket, which leaves a bucket in the fuel
        // slot after one tick.
        NetherrackFurnaceBlockEntity other = furnace(lava, stack(class_1802.field_33400, 1), stack(class_1802.LAVA_BUCKET, 1), NONE);
        tick(1);
        assertEquals(class_1802.BUCKET, other.method_5438(1).method_7909());
    }

    @Test
    void blockedOutputCraftsNothing() {
        // Two blocking cases: 64 results with no room left, and a different item sitting in the
        // output slot.
        for (class_1799 out : List.of(stack(class_1802.field_8620, 64), stack(class_1802.field_8713, 1))) {
            // pos is moved east on every pass, so each case gets its own fresh furnace.
            NetherrackFurnaceBlockEntity be = furnace(pos = pos.method_10093(class_2350.EAST), stack(class_1802.field_33400, 1), stack(class_1802.field_8713, 1), out.method_7972());
            // 150 ticks is longer than the 100-tick boosted cook, so a result would already exist
            // if output were not blocked.
            tick(150);
            assertEquals(out.toString(), be.method_5438(2).toString());
            // Neither input nor fuel is used up and CookTime stays 0, so the furnace does not even
            // start while output is blocked.
            assertEquals(1, be.method_5438(0).method_7947());
            assertEquals(1, be.method_5438(1).method_7947());
            assertEquals(0, nbt(be, "CookTime"));
        }
    }

    @Test
    void sidesExposeAndFilterSlots() {
        NetherrackFurnaceBlockEntity be = furnace(pos, NONE, NONE, NONE);
        // Only slot 2 is reachable from below and only slot 0 from above; every horizontal side
        // reaches slot 1 alone.
        assertArrayEquals(new int[]{2}, be.method_5494(class_2350.field_11033));
        assertArrayEquals(new int[]{0}, be.method_5494(class_2350.field_11036));
        for (class_2350 side : class_2350.horizontal()) assertArrayEquals(new int[]{1}, be.method_5494(side));
        // Insertion from a side is filtered: the recipe input is accepted in slot 0 but a stick is
        // not, and the fuel item is accepted in slot 1 but the recipe input is not.
        assertTrue(be.method_5492(0, stack(class_1802.field_33400, 1), class_2350.field_11036));
        assertFalse(be.method_5492(0, stack(class_1802.STICK, 1), class_2350.field_11036));
        assertTrue(be.method_5492(1, stack(class_1802.field_8713, 1), class_2350.EAST));
        assertFalse(be.method_5492(1, stack(class_1802.field_33400, 1), class_2350.EAST));
        // Extracting from below is allowed for slot 2 only.
        for (int slot = 0; slot < 3; slot++) assertEquals(slot == 2, be.method_5493(slot, stack(class_1802.field_8620, 1), class_2350.field_11033));
    }

    @Test
    void savesAndLoadsSlotsAndTimes() {
        NetherrackFurnaceBlockEntity be = furnace(pos, stack(class_1802.field_33400, 3), stack(class_1802.field_8713, 2), NONE);
        // Ten boosted ticks give CookTime 20, two per tick, and FuelTime 1591, which is nine below
        // the 1600 total.
        tick(10);
        class_2487 nbt = be.createNbt(class_5455.INSTANCE);
        NetherrackFurnaceBlockEntity fresh = new NetherrackFurnaceBlockEntity(pos, world.method_8320(pos));
        fresh.read(nbt, class_5455.INSTANCE);
        assertEquals(20, nbt(fresh, "CookTime"));
        assertEquals(1591, nbt(fresh, "FuelTime"));
        // Writing the reloaded entity again produces NBT equal to the original, so the round trip
        // loses no slots or timers.
        assertEquals(nbt, fresh.createNbt(class_5455.INSTANCE));
    }

    @Test
    void screenHandlerOpensQuickMovesAndScales() {
        NetherrackFurnaceBlockEntity be = furnace(pos, NONE, NONE, stack(class_1802.field_8620, 3));
        class_3222 player = player(0.5, 64, 2.5);
        // Using the block as this player opens the furnace screen handler as the player's current
        // handler.
        world.method_8320(pos).onUse(world, player, hit(pos, class_2350.SOUTH));
        NetherrackFurnaceScreenHandler handler = assertInstanceOf(NetherrackFurnaceScreenHandler.class, player.field_7512);
        // 39 slots: the furnace's 3 plus the player's 36.
        assertEquals(39, handler.field_7761.size());
        class_1661 inv = player.method_31548();
        // Quick-moving handler slot 2 sends the whole output stack of 3 to the player, where it
        // lands in inventory index 8.
        handler.method_7601(player, 2);
        assertTrue(be.method_5438(2).method_7960());
        assertEquals(3, inv.method_5438(8).method_7947());
        inv.method_5447(9, stack(class_1802.field_33400, 1));
        inv.method_5447(10, stack(class_1802.field_8713, 1));
        inv.method_5447(11, stack(class_1802.field_8477, 1));
        // Handler slots 3 and 4 show player inventory indices 9 and 10, and quick-moving them
        // routes the smeltable item into input and the fuel item into fuel.
        handler.method_7601(player, 3);
        handler.method_7601(player, 4);
        assertEquals(class_1802.field_33400, be.method_5438(0).method_7909());
        assertEquals(class_1802.field_8713, be.method_5438(1).method_7909());
        // An item that fits neither furnace slot moves from inventory index 11 to hotbar index 0,
        // and moving handler slot 30 sends it back up to index 9.
        handler.method_7601(player, 5);
        assertEquals(class_1802.field_8477, inv.method_5438(0).method_7909());
        handler.method_7601(player, 30);
        assertEquals(class_1802.field_8477, inv.method_5438(9).method_7909());
        // A handler built directly on a plain 3-slot inventory and a 4-value property delegate, so
        // its progress getters can be checked without a block entity.
        class_3919 props = new class_3919(4);
        NetherrackFurnaceScreenHandler h = new NetherrackFurnaceScreenHandler(2, inv, new class_1277(3), props);
        props.method_17391(0, 100);
        props.method_17391(1, 200);
        props.method_17391(2, 100);
        props.method_17391(3, 200);
        // With both pairs of properties set to 100 of 200, cook progress comes out 12 and both
        // fuel bars 6.
        assertEquals(12, h.getCookProgress());
        assertEquals(6, h.getFuelProgress());
        assertEquals(6, h.getBoostedFuelProgress());
        assertTrue(h.isBurning());
        assertFalse(h.isBoosted());
        // Raising property 3 from 200 to 201 switches isBoosted from false to true.
        props.method_17391(3, 201);
        assertTrue(h.isBoosted());
    }

    @Test
    void clientScreenDrawsFlameArrowAndTitle() {
        class_310 client = new class_310(server);
        // The client must join the world before the handler's screen can be opened.
        client.joinWorld();
        class_2561 title = class_2561.method_43470("Netherrack Furnace");
        NetherrackFurnaceScreen screen = assertInstanceOf(NetherrackFurnaceScreen.class, class_3929.open(SyvotraScreenHandlers.NETHERRACK_FURNACE, client, 1, title));
        // Top-left corner of the 176 by 166 panel centred on the client window; every expected
        // draw position is an offset from it.
        int x = (client.width - 176) / 2, y = (client.height - 166) / 2;
        String blue = "syvotra:textures/sprites/container/netherrack_furnace/lit_progress.png";
        String orange = "minecraft:textures/gui/sprites/container/furnace/lit_progress.png";
        // Property values 100, 200, 100, 400: draw 0 is the background, draw 1 the flame and draw
        // 2 the progress arrow.
        List<class_332.Draw> d = render(screen, 100, 200, 100, 400);
        assertEquals(id("syvotra:textures/gui/container/netherrack_furnace.png"), d.get(0).texture());
        // The boosted flame uses the mod's own sprite and is only 3 pixels tall, drawn 11 pixels
        // down from the flame's top.
        assertDraw(d.get(1), blue, x + 56, y + 36 + 11, 14, 3);
        assertDraw(d.get(2), "syvotra:textures/sprites/container/netherrack_furnace/burn_progress.png", x + 79, y + 34, 13, 16);
        class_332.Draw text = d.stream().filter(t -> title.getString().equals(t.text())).findFirst().orElseThrow();
        assertEquals(x + (176 - client.textRenderer.getWidth(title.getString())) / 2, text.x());
        // With property 3 at 200 the vanilla flame sprite is drawn at its full 14 by 14 instead.
        assertDraw(render(screen, 0, 0, 100, 200).get(1), orange, x + 56, y + 36, 14, 14);
        // With property 2 at 0, neither flame sprite is drawn at all.
        assertTrue(render(screen, 0, 0, 0, 200).stream().noneMatch(t -> t.texture() != null && (t.texture().equals(id(blue)) || t.texture().equals(id(orange)))));
    }

    private static List<class_332.Draw> render(NetherrackFurnaceScreen screen, int... props) {
        // Writes every given value into the screen handler's properties, in index order, before
        // drawing.
        for (int i = 0; i < props.length; i++) screen.getScreenHandler().setProperty(i, props[i]);
        class_332 context = new class_332();
        screen.method_25394(context, 0, 0, 0);
        return context.draws;
    }

    private static void assertDraw(class_332.Draw draw, String texture, int x, int y, int w, int h) {
        // Comparing the five fields as two lists makes a failure show all of them at once.
        assertEquals(List.of(id(texture), x, y, w, h), List.of(draw.texture(), draw.x(), draw.y(), draw.width(), draw.height()));
    }
}
