/*
 * Runs after class_1657's method_7358 finishes. When the respawnPetsAfterSleep flag is on, it asks
 * PetRespawnManager to respawn the pets saved for that player. It acts only on the server side,
 * for class_3222 players, when skipSleepTimer is false.
 */
package syvotra.mixin;

import syvotra.Syvotra;
import syvotra.config.SyvotraConfig;
import syvotra.util.PetRespawnManager;

import net.minecraft.class_1657;
import net.minecraft.class_3222;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public class PlayerSleepMixin {

    @Inject(method = "method_7358(ZZ)V", at = @At("TAIL"))
    private void onWakeUp(boolean skipSleepTimer, boolean updateSleepingPosition, CallbackInfo ci) {

        Syvotra.LOGGER.info("Entering wakeUp");

        //checks
        if(!SyvotraConfig.getInstance().respawnPetsAfterSleep){
            return;
        }
        if (!((Object) this instanceof class_1657)) {
            // Should not happen
            return;
        }

        //process
        class_1657 player = (class_1657)((Object) this);
        // The class_3222 pattern match also provides the type respawnPetsForPlayer takes. The
        // entry log line still prints before any check.
        if(!player.method_37908().field_9236 && !skipSleepTimer && player instanceof class_3222 serverPlayer){
            PetRespawnManager.respawnPetsForPlayer(serverPlayer);
            Syvotra.LOGGER.info("Sleeping");
        }

    }
}
