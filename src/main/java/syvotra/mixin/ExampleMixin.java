/*
 * Injects an empty handler at the start of MinecraftServer's method_3735, so the hook runs but
 * changes nothing.
 */
package syvotra.mixin;

import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MinecraftServer.class)
public class ExampleMixin {

    @Inject(at = @At("HEAD"), method = "method_3735()V")
    private void init(CallbackInfo info) {
    }
}
