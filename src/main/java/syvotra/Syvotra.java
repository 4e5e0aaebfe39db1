package syvotra;

import syvotra.block.SyvotraBlockEntities;
import syvotra.block.SyvotraBlocks;
import syvotra.command.SyvotraConfigCommand;
import syvotra.config.SyvotraConfig;
import syvotra.datafixer.WorldSaveMigration;
import syvotra.entity.SyvotraEntities;
import syvotra.entity.RottenFleshGolemEntity;
import syvotra.entity.ToretoiseEntity;
import syvotra.item.SyvotraItemGroups;
import syvotra.item.SyvotraItems;
import syvotra.item.MinecraftItems;
import syvotra.item.ModDataComponents;
import syvotra.network.SyvotraPacketHandler;
import syvotra.screen.SyvotraScreenHandlers;
import syvotra.world.gen.SyvotraEntitySpawns;
import syvotra.world.gen.ToretoiseSpawner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1937;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point; its fields and the static registrations it triggers must run before the game
 * freezes its registries.
 */
public class Syvotra implements ModInitializer {

	public static final String MOD_ID = "syvotra";

	// This logger is used to write text to the console and the log file.
	// It is considered best practice to use your mod id as the logger's name.
	// That way, it's clear which mod wrote info, warnings, and errors.
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Syvotra mod");

		// Register world save migration
		WorldSaveMigration.register();
	
		// These get initialized first
		SyvotraConfig.load();  // Load config first
		// Data components are registered before items, which may reference them in their settings.
		ModDataComponents.registerDataComponents();

		// Initialize inits for registrations
		SyvotraBlocks.initialize();
		SyvotraItems.initialize(); // Call the initialization method to register items
		MinecraftItems.initialize();
		// Block entity types come after blocks, since the furnace type is built from the already
		// registered furnace block.
		SyvotraBlockEntities.initialize();
		SyvotraScreenHandlers.initialize();
		SyvotraItemGroups.initialize();
		SyvotraEntities.register(); // Register entities
		SyvotraPacketHandler.initialize();

		// Register entity attributes
		FabricDefaultAttributeRegistry.register(SyvotraEntities.ROTTEN_FLESH_GOLEM, RottenFleshGolemEntity.createRottenFleshGolemAttributes());
		// Each entity type needs default attributes registered or spawning it as a living entity
		// fails.
		FabricDefaultAttributeRegistry.register(SyvotraEntities.TORETOISE, ToretoiseEntity.createToretoiseAttributes());
		// Natural spawns of the toretoise, beside the custom spawner below.
		SyvotraEntitySpawns.addSpawns();

		// Register config command
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			SyvotraConfigCommand.register(dispatcher);
		});

		// Register toretoise spawning in the Overworld
		ServerTickEvents.END_WORLD_TICK.register(world -> {
			// Only the Overworld spawns toretoises; other dimensions pass this check and do
			// nothing.
			if (world.method_27983() == class_1937.field_25179) {
				ToretoiseSpawner.spawnInWorld(world);
			}
		});
	}
}
