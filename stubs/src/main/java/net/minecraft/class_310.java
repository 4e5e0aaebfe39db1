// Stand-in for Minecraft's MinecraftClient (class_310): the client with its integrated server; its run loop is the console.
package net.minecraft;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    private final MinecraftServer server;
    public final class_327 textRenderer = new class_327();
    public class_638 world;
    public class_746 player;
    public class_437 currentScreen;
    /**
     * Fixed size here; the game takes it from the window.
     */
    public int width = 427;
    public int height = 240;

    public class_310(MinecraftServer server) {
        this.server = server;
        instance = this;
    }

    public static class_310 getInstance() {
        return instance;
    }

    public MinecraftServer getServer() {
        return server;
    }

    /** Joins the integrated server: a player in its overworld, and this client's view of it with the same uuid. */
    public class_3222 joinWorld() {
        class_3218 serverWorld = server.getOverworld();
        class_3222 serverPlayer = new class_3222(server, serverWorld);
        serverWorld.method_8649(serverPlayer);
        world = new class_638(serverWorld.method_27983());
        player = new class_746(world);
        player.setUuid(serverPlayer.method_5667());
        world.method_8649(player);
        return serverPlayer;
    }

    public void setScreen(class_437 screen) {
        currentScreen = screen;
        if (screen != null) {
            screen.method_25423(this, width, height);
        }
    }

    /** Reads commands from standard input, one a line (a leading '/' allowed), and runs each as the console until end of input or "stop". */
    public void method_1514() {
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        try {
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.equals("stop") || line.equals("/stop")) {
                    break;
                }
                if (!line.isEmpty()) {
                    server.getCommandManager().execute(server.getCommandSource(), line);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
