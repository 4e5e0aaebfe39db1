// Stand-in for Fabric Loader's launch, enough for this mod to run.
package net.fabricmc.loader.impl.launch;

import java.nio.file.Path;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.server.MinecraftServer;

/** Starts the mods, then a client with its integrated server, or with {@code --datagen DIR} the data generators. */
public final class Launcher {
    private static boolean initialized;

    /** Runs every "main" entrypoint, then every "client" one; once per JVM. */
    public static synchronized void initMods() {
        if (initialized) return;
        initialized = true;
        FabricLoader loader = FabricLoader.getInstance();
        loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    public static void main(String[] args) {
        initMods();
        for (int i = 0; i + 1 < args.length; i++) {
            if (args[i].equals("--datagen")) {
                datagen(Path.of(args[i + 1]));
                return;
            }
        }
        MinecraftServer server = new MinecraftServer();
        server.method_3735();
        new class_310(server).method_1514();
    }

    private static void datagen(Path dir) {
        FabricDataGenerator generator = new FabricDataGenerator(dir);
        FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class)
                .forEach(p -> p.onInitializeDataGenerator(generator));
        List<class_2960> recipes = generator.run();
        System.out.println("Datagen into " + dir + ": " + recipes.size() + " recipe(s) exported " + recipes);
    }
}
