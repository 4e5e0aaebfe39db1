// Stand-in for Minecraft's ServerWorld (class_3218), enough for this mod to run.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    private final class_26 persistentStateManager;

    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(false, key, server);
        this.persistentStateManager = new class_26(server.getSaveData(key));
    }

    public class_26 method_17983() {
        return persistentStateManager;
    }

    public void method_14176(class_3536 progressListener, boolean flush, boolean savingDisabled) {
        // Writes only the persistent states; the game also saves chunks and entities here.
        if (!savingDisabled) {
            persistentStateManager.save();
        }
    }

    public Iterable<class_1297> method_27909() {
        return getEntities();
    }

    @Override
    public class_3218 toServerWorld() {
        return this;
    }
}
