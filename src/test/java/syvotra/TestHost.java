package syvotra;

import net.fabricmc.loader.impl.launch.Launcher;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2350;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/** The host's part in the tests: one start of the mod per JVM, then a fresh server and player per test. */
public abstract class TestHost {
    static {
        // Runs in the static initializer, so the mod starts once per JVM however many test classes
        // extend this host.
        Launcher.initMods();
    }

    protected final MinecraftServer server = new MinecraftServer();
    protected final class_3218 world;

    /**
     * JUnit makes a new instance for each test method, so every test gets its own server and
     * overworld.
     */
    protected TestHost() {
        server.method_3735();
        world = server.getOverworld();
    }

    protected static class_2960 id(String id) {
        return class_2960.method_60654(id);
    }

    protected static class_2248 block(String id) {
        return class_7923.field_41175.method_10223(id(id));
    }

    protected static class_1792 item(String id) {
        return class_7923.field_41178.method_10223(id(id));
    }

    /** A survival player standing at the position, in the overworld. */
    protected class_3222 player(double x, double y, double z) {
        class_3222 player = new class_3222(server, world);
        player.method_5808(x, y, z, 0.0F, 0.0F);
        world.method_8649(player);
        return player;
    }

    protected static class_3965 hit(class_2338 pos, class_2350 side) {
        return new class_3965(class_243.method_24953(pos), side, pos, false);
    }
}
