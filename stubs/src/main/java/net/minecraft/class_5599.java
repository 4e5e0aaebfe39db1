// Stand-in for Minecraft's EntityModelLoader (class_5599): bakes the registered model data of each layer.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public final class class_5599 {
    private static final Map<class_5601, Supplier<class_5607>> LAYERS = new HashMap<>();

    private class_5599() {
    }

    public static void register(class_5601 layer, Supplier<class_5607> modelData) {
        if (LAYERS.putIfAbsent(layer, modelData) != null) {
            throw new IllegalArgumentException("Duplicate model layer " + layer);
        }
    }

    public static boolean has(class_5601 layer) {
        return LAYERS.containsKey(layer);
    }

    public static class_630 getModelPart(class_5601 layer) {
        Supplier<class_5607> modelData = LAYERS.get(layer);
        if (modelData == null) {
            throw new IllegalArgumentException("No model for layer " + layer);
        }
        return modelData.get().createModel();
    }
}
