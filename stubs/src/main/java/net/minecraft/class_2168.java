// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command and where its feedback goes.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final Consumer<class_2561> output;
    private final int level;
    private final String name;
    private final MinecraftServer server;

    public class_2168(Consumer<class_2561> output, int level, String name, MinecraftServer server) {
        this.output = output;
        this.level = level;
        this.name = name;
        this.server = server;
    }

    public boolean method_9259(int level) {
        return this.level >= level;
    }

    /**
     * broadcastToOps is ignored and feedback always reaches the output. The game can also echo it
     * to operators or suppress it.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) {
        output.accept(feedback.get());
    }

    public void sendError(class_2561 message) {
        output.accept(message);
    }

    public String getName() {
        return name;
    }

    public MinecraftServer getServer() {
        return server;
    }
}
