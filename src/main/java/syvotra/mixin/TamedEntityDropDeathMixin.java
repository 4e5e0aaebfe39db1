/*
 * Cancels class_1309's method_16078 at its start while respawnPetsAfterSleep is on. This applies
 * to class_1321 entities whose method_6181 is true and whose method_35057 is non-null.
 */
package syvotra.mixin;

import syvotra.config.SyvotraConfig;

import net.minecraft.class_1309;
import net.minecraft.class_1321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class TamedEntityDropDeathMixin {
    @Inject(method = "method_16078()V", at = @At("HEAD"), cancellable = true)
    private void preventDrops(CallbackInfo ci) {
        //checks
        if(!SyvotraConfig.getInstance().respawnPetsAfterSleep){
            return;
        }
        if (!((Object) this instanceof class_1321)) {
            // Only tamed entities keep their drops
            return;
        }

        //process
        class_1321 tameable = (class_1321)((Object) this);
        // Unlike the death hook, no field_9236 check is made here, so this cancels on either side.
        if(tameable.method_6181() && tameable.method_35057() != null) {
            ci.cancel();
        }
    }
}
