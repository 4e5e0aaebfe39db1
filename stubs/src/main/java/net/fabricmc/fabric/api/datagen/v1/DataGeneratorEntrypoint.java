// Stand-in for Fabric API's DataGeneratorEntrypoint, enough for this mod to run.
package net.fabricmc.fabric.api.datagen.v1;

/** A "fabric-datagen" entrypoint: adds its providers to the generator's packs. */
public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
