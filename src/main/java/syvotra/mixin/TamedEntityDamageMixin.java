/*
 * Cancels class_1429's method_6074 before it runs when protectTamedFromOwner is on. The entity
 * must be a class_1321 whose method_6181 is true and whose method_35057 equals the damage source's
 * method_5529 entity. Every call logs on entry, cancelled or not.
 */
package syvotra.mixin;

import syvotra.Syvotra;
import syvotra.config.SyvotraConfig;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1321;
import net.minecraft.class_1429;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1429.class)
public class TamedEntityDamageMixin {

    @Inject(method = "method_6074(Lnet/minecraft/class_1282;F)V", at = @At("HEAD"), cancellable = true)
    private void onApplyDamage(class_1282 source, float amount, CallbackInfo ci) {
        Syvotra.LOGGER.info("Entering onApplyDamage");
        //checks
        if(!SyvotraConfig.getInstance().protectTamedFromOwner){
            return;
        }
        // The target type is class_1429, so only its instances that are also class_1321 go
        // further.
        if (!((Object) this instanceof class_1321)) {
            // Only tamed animals are protected
            return;
        }

        //process
        class_1321 tameable = (class_1321)((Object) this);
        if(tameable.method_6181() && tameable.method_35057() != null){
            class_1297 attacker = source.method_5529();
            // A source with no entity yields null and never cancels the damage.
            if(attacker != null && attacker.equals(tameable.method_35057())){
                ci.cancel();
                Syvotra.LOGGER.info("Cancelled damage");
            }
        }

    }
}
