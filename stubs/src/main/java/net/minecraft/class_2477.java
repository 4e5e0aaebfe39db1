// Stand-in for Minecraft's Language (class_2477): translations from assets/*/lang/en_us.json on the classpath.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;

public final class class_2477 {
    private static Map<String, String> translations;

    private class_2477() {
    }

    /** The translation of a key, or the key itself when no language file has it. */
    public static synchronized String get(String key) {
        if (translations == null) {
            translations = new HashMap<>();
            load("assets/minecraft/lang/en_us.json");
            // Each mod's namespace is its id in fabric.mod.json.
            FabricLoader.getInstance().getModJsons().forEach(mod -> load("assets/" + mod.get("id").getAsString() + "/lang/en_us.json"));
        }
        return translations.getOrDefault(key, key);
    }

    private static void load(String path) {
        try {
            Enumeration<URL> urls = class_2477.class.getClassLoader().getResources(path);
            while (urls.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                    JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> translations.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
