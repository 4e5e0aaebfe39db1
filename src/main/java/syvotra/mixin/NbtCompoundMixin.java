package syvotra.mixin;

import net.minecraft.class_2487;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to handle entity ID migration from copperage to syvotra.
 * Intercepts entity ID reads and replaces old mod ID with new one.
 */
@Mixin(class_2487.class)
public class NbtCompoundMixin {
    
    /**
     * Logs every rewrite so migrated IDs can be traced in the server log.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("EntityMigration");
    
    private static final String OLD_MOD_ID = "copperage";
    
    private static final String NEW_MOD_ID = "syvotra";
    
    /**
     * Intercept getString calls to check for old mod IDs.
     * This handles the "id" field which contains entity type IDs.
     */
    @Inject(method = "method_10558(Ljava/lang/String;)Ljava/lang/String;", at = @At("RETURN"), cancellable = true)
    private void migrateEntityId(String key, CallbackInfoReturnable<String> cir) {
        // Applies to every "id" string read from any compound, not only entity data.
        if ("id".equals(key)) {
            String value = cir.getReturnValue();
            // Only values starting with the old namespace and colon are rewritten; replace swaps
            // every occurrence of that prefix in the string.
            if (value != null && value.startsWith("copperage:")) {
                String newId = value.replace("copperage:", "syvotra:");
                LOGGER.info("Migrating entity ID: {} -> {}", value, newId);
                cir.setReturnValue(newId);
            }
        }
    }
}
