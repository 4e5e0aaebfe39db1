// Stand-in for Fabric Loader's ModInitializer, enough for this mod to run.
package net.fabricmc.api;

/** A "main" entrypoint: run once at start-up, on both sides. */
public interface ModInitializer {
    void onInitialize();
}
