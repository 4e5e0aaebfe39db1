// Stand-in for Fabric API's FabricDataGenerator, enough for this mod to run.
package net.fabricmc.fabric.api.datagen.v1;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.minecraft.*;

/** Holds the packs the datagen entrypoints create, and runs their providers. */
public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries = CompletableFuture.completedFuture(class_5455.INSTANCE);
    private final List<Object> providers = new ArrayList<>();

    public FabricDataGenerator(Path outputDir) {
        this.output = new FabricDataOutput(outputDir);
    }

    public Pack createPack() {
        return new Pack();
    }

    /** Creates the output directory and runs every provider added; answers the ids of the recipes exported. */
    public List<class_2960> run() {
        try {
            Files.createDirectories(output.getPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        List<class_2960> recipes = new ArrayList<>();
        for (Object provider : providers) {
            // Only recipe providers run and no files are written, unlike Fabric's generator.
            if (provider instanceof class_2446 recipeProvider) recipeProvider.method_10419((id, recipe) -> recipes.add(id));
        }
        return recipes;
    }

    public final class Pack {
        /** Creates a provider for this pack's output and keeps it to run. */
        public <T> T addProvider(Factory<T> factory) {
            T provider = factory.create(output, registries);
            providers.add(provider);
            return provider;
        }

        @FunctionalInterface
        public interface Factory<T> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
