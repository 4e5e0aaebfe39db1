/*
 * Before class_1321's method_6078 body runs, saves the pet through
 * PetRespawnManager.savePetForRespawn. This needs respawnPetsAfterSleep on, method_6181 true, a
 * non-null method_35057 and field_9236 false. The injection never cancels, so the original method
 * continues, and PlayerSleepMixin checks the same flag when bringing pets back.
 */
package syvotra.mixin;

import syvotra.config.SyvotraConfig;
import syvotra.util.PetRespawnManager;

import net.minecraft.class_1282;
import net.minecraft.class_1321;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1321.class)
public class TameableEntityDeathMixin {

    @Inject(method = "method_6078(Lnet/minecraft/class_1282;)V", at = @At("HEAD"))
    private void onDeath(class_1282 damageSource, CallbackInfo ci) {

        //checks
        if(!SyvotraConfig.getInstance().respawnPetsAfterSleep){
            return;
        }
        if (!((Object) this instanceof class_1321)) {
            // Should not happen
            return;
        }

        //process
        class_1321 tameable = (class_1321)((Object) this);
        if(tameable.method_6181() && tameable.method_35057() != null && !tameable.method_37908().field_9236){
            PetRespawnManager.savePetForRespawn(tameable);
        }
    }
}
