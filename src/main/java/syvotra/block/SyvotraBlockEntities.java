/*
 * Holds the block entity type for the netherrack furnace. It is registered under
 * syvotra:netherrack_furnace when this class loads, and initialize only logs; calling it is what
 * forces that load.
 */
package syvotra.block;

import syvotra.Syvotra;
import syvotra.block.entity.NetherrackFurnaceBlockEntity;

import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class SyvotraBlockEntities {
    
    /**
     * The furnace block must already exist here, so SyvotraBlocks has to load before this class.
     */
    public static final class_2591<NetherrackFurnaceBlockEntity> NETHERRACK_FURNACE = 
        class_2378.method_10230(
            class_7923.field_41181,
            class_2960.method_60655(Syvotra.MOD_ID, "netherrack_furnace"), 
            class_2591.class_2592.method_20528(NetherrackFurnaceBlockEntity::new, SyvotraBlocks.NETHERRACK_FURNACE).build()
        );

    public static void initialize() {
        Syvotra.LOGGER.info("Registering block entities for " + Syvotra.MOD_ID);
    }
}
