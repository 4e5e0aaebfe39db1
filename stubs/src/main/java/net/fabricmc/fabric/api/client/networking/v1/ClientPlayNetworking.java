// Stand-in for Fabric API's ClientPlayNetworking: encodes a payload with its registered codec and delivers it to the integrated server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {
    }

    public static void send(class_8710 payload) {
        sendTyped(payload);
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_8710> void sendTyped(T payload) {
        class_8710.class_9154<T> id = (class_8710.class_9154<T>) payload.method_56479();
        class_9139<? super class_9129, T> codec = PayloadTypeRegistry.playC2S().get(id);
        if (codec == null) {
            throw new IllegalArgumentException("Payload " + id + " has no registered codec");
        }
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        T received = codec.decode(buf);
        class_310 client = class_310.getInstance();
        class_3222 player = client.getServer().getPlayer(client.player.method_5667());
        // With no matching server player the payload is dropped silently; Fabric API sends it over
        // the client's connection instead.
        if (player != null) {
            ServerPlayNetworking.receive(received, player);
        }
    }
}
