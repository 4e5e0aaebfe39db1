// Stand-in for Fabric API's FabricDataOutput, enough for this mod to run.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;

/** Where generated data goes. */
public class FabricDataOutput {
    private final Path path;

    public FabricDataOutput(Path path) {
        this.path = path;
    }

    public Path getPath() {
        return path;
    }
}
