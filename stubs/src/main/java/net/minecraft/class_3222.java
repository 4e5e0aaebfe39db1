// Stand-in for Minecraft's ServerPlayerEntity (class_3222): a connected player on the integrated server.
package net.minecraft;

import java.util.OptionalInt;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    private int screenHandlerSyncId;

    public class_3222(MinecraftServer server, class_3218 world) {
        super(world);
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    @Override
    public OptionalInt method_17355(class_3908 factory) {
        if (factory == null) {
            return OptionalInt.empty();
        }
        if (field_7512 != null) {
            method_7346();
        }
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.createMenu(screenHandlerSyncId, method_31548(), this);
        if (handler == null) {
            return OptionalInt.empty();
        }
        // No open-screen packet goes to the client, so unlike the game nothing opens there.
        field_7512 = handler;
        return OptionalInt.of(screenHandlerSyncId);
    }

    /** Closes the screen here and, like the close packet, on this player's client. */
    @Override
    public void method_7346() {
        super.method_7346();
        class_310 client = class_310.getInstance();
        if (client != null && client.player != null && client.player.method_5667().equals(method_5667()) && client.currentScreen instanceof class_465<?>) {
            client.player.method_7346();
            client.setScreen(null);
        }
    }
}
