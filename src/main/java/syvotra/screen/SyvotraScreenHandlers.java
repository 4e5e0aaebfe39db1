package syvotra.screen;

import syvotra.Syvotra;

import net.minecraft.class_1268;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

/**
 * Registered under the "syvotra" namespace with ids "netherrack_furnace" and "quill"; screen
 * handlers are looked up by these ids, so renaming one changes its registry key.
 */
public class SyvotraScreenHandlers {
    public static final class_3917<NetherrackFurnaceScreenHandler> NETHERRACK_FURNACE =
            class_2378.method_10230(class_7923.field_41187,
                    class_2960.method_60655("syvotra", "netherrack_furnace"),
                    new class_3917<>(NetherrackFurnaceScreenHandler::new,
                            class_7701.field_40182));

    /**
     * The client-side factory always assumes the name tag is in the off hand, so the client
     * handler reads its initial name text from that hand.
     */
    public static final class_3917<QuillScreenHandler> QUILL_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187,
                    class_2960.method_60655("syvotra", "quill"),
                    new class_3917<>((syncId, playerInventory) ->
                            new QuillScreenHandler(syncId, playerInventory, class_1268.field_5810), null));

    public static void initialize() {
        Syvotra.LOGGER.info("Registering screen handlers for syvotra");
    }
}
