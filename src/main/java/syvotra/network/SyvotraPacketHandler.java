/*
 * Defines the quill rename payload sent from client to server and wires up both ends of it on the
 * server side. initialize registers the payload type and codec first, then the receiver. The
 * receiver acts only when the sending player's open screen handler is a QuillScreenHandler. It
 * then sets that handler's name text, applies it for the player and calls method_7346 on the
 * player.
 */
package syvotra.network;

import syvotra.screen.QuillScreenHandler;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public class SyvotraPacketHandler {

    /**
     * 客户端 → 服务端：改名请求
     */
    public record QuillRenamePayload(String name) implements class_8710 {
        public static final class_8710.class_9154<QuillRenamePayload> ID =
                new class_8710.class_9154<>(class_2960.method_60655("syvotra", "quill_rename"));
        /**
         * The codec writes and reads the single name component through class_9135.field_48554,
         * rebuilding the record with its canonical constructor.
         */
        public static final class_9139<class_9129, QuillRenamePayload> CODEC =
                class_9139.method_56434(class_9135.field_48554, QuillRenamePayload::name, QuillRenamePayload::new);

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() {
            return ID;
        }
    }

    /**
     * 注册所有 Payload 类型
     */
    public static void registerPayloads() {
        PayloadTypeRegistry.playC2S().register(QuillRenamePayload.ID, QuillRenamePayload.CODEC);
    }

    /**
     * 注册服务端接收器
     */
    public static void registerServerReceivers() {
        ServerPlayNetworking.registerGlobalReceiver(QuillRenamePayload.ID, (payload, context) -> {
            // The body is queued through the server's execute rather than run inside the callback
            // itself.
            context.server().execute(() -> {
                class_1703 screenHandler = context.player().field_7512;
                // If no quill screen is open, for example because it closed before the packet
                // arrived, the request is dropped without effect.
                if (screenHandler instanceof QuillScreenHandler handler) {
                    handler.setNameTagText(payload.name());
                    // The text is stored before applyName runs, so applying uses the value just
                    // received.
                    handler.applyName(context.player());
                    context.player().method_7346();
                }
            });
        });
    }

    /**
     * 一站式初始化
     */
    public static void initialize() {
        registerPayloads();
        registerServerReceivers();
    }
}
