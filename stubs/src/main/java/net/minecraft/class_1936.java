// Stand-in for Minecraft's WorldAccess (class_1936), enough for this mod to run.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public interface class_1936 extends class_4538, class_1924 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);

    boolean method_8649(class_1297 entity);

    void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch);

    void method_8406(class_2394 particle, double x, double y, double z, double velocityX, double velocityY, double velocityZ);

    void method_8408(class_2338 pos, class_2248 sourceBlock);

    void method_39281(class_2338 pos, class_3611 fluid, int delay);

    void method_33596(class_1297 entity, class_6880<class_5712> event, class_2338 pos);

    void method_20290(int eventId, class_2338 pos, int data);

    class_1266 method_8404(class_2338 pos);

    MinecraftServer method_8503();
}
