/*
 * Holds the mod's two boolean options in one static instance, which load() replaces from a
 * pretty-printed JSON file through Gson and save() writes back. A missing file is created with
 * defaults during load. An unreadable or malformed file is logged and replaced in memory by
 * defaults, and the file itself is not overwritten. Callers change fields through getInstance()
 * and must call save() themselves if the change should persist.
 */
package syvotra.config;

import syvotra.Syvotra;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's options, kept as JSON in syvotra.json in the game's config directory.
 */
public class SyvotraConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Starts as defaults and is only ever replaced by non-null objects, so getInstance() returns
     * an object even before load() runs.
     */
    private static SyvotraConfig instance = new SyvotraConfig();

    /**
     * Gson reads and writes these public fields by name; keys missing from the file keep these
     * initializer values, since Gson builds the object through the no-argument constructor.
     */
    public boolean protectTamedFromOwner = true;
    public boolean respawnPetsAfterSleep = true;

    private static Path getPath() {
        return FabricLoader.getInstance().getConfigDir().resolve("syvotra.json");
    }

    /**
     * Reads the file, or writes it with the defaults when it is missing.
     */
    public static void load() {
        Path path = getPath();
        if (Files.exists(path)) {
            try (Reader reader = Files.newBufferedReader(path)) {
                SyvotraConfig loaded = GSON.fromJson(reader, SyvotraConfig.class);
                // Gson's fromJson returns null when the file is empty, which is why the result is
                // checked before use.
                instance = loaded != null ? loaded : new SyvotraConfig();
            } catch (IOException | RuntimeException e) {
                Syvotra.LOGGER.error("Could not read {}", path, e);
                instance = new SyvotraConfig();
            }
        } else {
            instance = new SyvotraConfig();
            instance.save();
        }
    }

    public static SyvotraConfig getInstance() {
        return instance;
    }

    public void save() {
        Path path = getPath();
        try {
            // Creates the config directory first so that the very first save on a fresh setup can
            // succeed; a failed write is only logged, so callers get no signal that it failed.
            Files.createDirectories(path.getParent());
            try (Writer writer = Files.newBufferedWriter(path)) {
                GSON.toJson(this, writer);
            }
        } catch (IOException e) {
            Syvotra.LOGGER.error("Could not write {}", path, e);
        }
    }
}
