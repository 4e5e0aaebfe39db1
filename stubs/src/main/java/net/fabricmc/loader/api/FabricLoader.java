// Stand-in for Fabric Loader's FabricLoader, enough for this mod to run.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private List<JsonObject> mods;

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /** The game directory: the working directory. */
    public Path getGameDir() {
        return Path.of("").toAbsolutePath();
    }

    /** {@code config/} under the game directory, created if missing. */
    public Path getConfigDir() {
        Path dir = getGameDir().resolve("config");
        try {
            return Files.createDirectories(dir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Every {@code fabric.mod.json} on the class path, parsed once. */
    public synchronized List<JsonObject> getModJsons() {
        if (mods == null) {
            List<JsonObject> found = new ArrayList<>();
            try {
                for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                    try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        found.add(JsonParser.parseReader(in).getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            mods = List.copyOf(found);
        }
        return mods;
    }

    /** Creates the entrypoints every mod lists under {@code key}, in class-path order. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject mod : getModJsons()) {
            JsonObject points = mod.getAsJsonObject("entrypoints");
            if (points == null || !points.has(key)) continue;
            for (JsonElement e : points.getAsJsonArray(key)) {
                // An object entry's adapter is ignored and the value must name a class; Fabric's
                // default adapter also accepts Class::member references.
                String name = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
                try {
                    out.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException("Cannot create " + key + " entrypoint " + name, ex);
                }
            }
        }
        return out;
    }
}
