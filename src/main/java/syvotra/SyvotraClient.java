/*
 * Client-only entrypoint that wires up rendering and screens for content the common initializer
 * registers. Both entity types get a renderer and a textured model layer, so a maintainer adding
 * an entity must add both. Each screen handler type is paired with a screen constructor, so the
 * client can open a screen when the server opens that handler.
 */
package syvotra;

import syvotra.client.NetherrackFurnaceScreen;
import syvotra.entity.SyvotraEntities;
import syvotra.model.SyvotraModelLayers;
import syvotra.model.RottenFleshGolemModel;
import syvotra.model.ToretoiseEntityModel;
import syvotra.renderer.RottenFleshGolemRenderer;
import syvotra.renderer.ToretoiseEntityRenderer;
import syvotra.screen.SyvotraScreenHandlers;
import syvotra.screen.QuillScreen;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class SyvotraClient implements ClientModInitializer {
        @Override
        public void onInitializeClient() {
                // Register entity renderers
                EntityRendererRegistry.register(SyvotraEntities.ROTTEN_FLESH_GOLEM,
                                RottenFleshGolemRenderer::new);
                EntityRendererRegistry.register(SyvotraEntities.TORETOISE,
                                ToretoiseEntityRenderer::new);

                // Register custom model layers
                EntityModelLayerRegistry.registerModelLayer(SyvotraModelLayers.ROTTEN_FLESH_GOLEM,
                                RottenFleshGolemModel::getTexturedModelData);
                EntityModelLayerRegistry.registerModelLayer(SyvotraModelLayers.TORETOISE,
                                ToretoiseEntityModel::getTexturedModelData);

                // Register screen handlers
                class_3929.method_17542(SyvotraScreenHandlers.NETHERRACK_FURNACE, NetherrackFurnaceScreen::new);
                // Each screen handler type needs its own factory here; a handler type with no
                // entry has no screen on the client.
                class_3929.method_17542(SyvotraScreenHandlers.QUILL_SCREEN_HANDLER, QuillScreen::new);
        }
}
