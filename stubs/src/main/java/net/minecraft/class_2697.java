// Stand-in for Minecraft's BlockPatternBuilder (class_2697), enough for this mod to run.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class class_2697 {
    private final List<String[]> aisles = new ArrayList<>();
    private final Map<Character, Predicate<class_2694>> predicates = new HashMap<>();

    private class_2697() {
        predicates.put(' ', pos -> true);
    }

    public static class_2697 method_11701() {
        return new class_2697();
    }

    /** One layer of the pattern in depth: its rows from top to bottom. */
    public class_2697 method_11702(String... rows) {
        // Rows are not checked, while the game rejects an empty aisle and rows or aisles whose
        // size differs from the first.
        aisles.add(rows);
        return this;
    }

    public class_2697 method_11700(char key, Predicate<class_2694> predicate) {
        predicates.put(key, predicate);
        return this;
    }

    public class_2700 method_11704() {
        int depth = aisles.size();
        int height = aisles.get(0).length;
        int width = aisles.get(0)[0].length();
        @SuppressWarnings("unchecked")
        Predicate<class_2694>[][][] cells = new Predicate[depth][height][width];
        for (int k = 0; k < depth; k++) {
            for (int j = 0; j < height; j++) {
                for (int i = 0; i < width; i++) {
                    char key = aisles.get(k)[j].charAt(i);
                    if (!predicates.containsKey(key)) {
                        throw new IllegalStateException("Predicates for character(s) " + key + " are missing");
                    }
                    cells[k][j][i] = predicates.get(key);
                }
            }
        }
        return new class_2700(cells);
    }
}
