/*
 * Client-side helper that wraps a name in a quill rename payload and sends it to the server.
 */
package syvotra.network;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class SyvotraClientPacketHandler {

    public static void sendQuillRename(String name) {
        ClientPlayNetworking.send(new SyvotraPacketHandler.QuillRenamePayload(name));
    }
}
