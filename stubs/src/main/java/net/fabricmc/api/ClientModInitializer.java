// Stand-in for Fabric Loader's ClientModInitializer, enough for this mod to run.
package net.fabricmc.api;

/** A "client" entrypoint: run once at start-up after the "main" ones, on the client. */
public interface ClientModInitializer {
    void onInitializeClient();
}
