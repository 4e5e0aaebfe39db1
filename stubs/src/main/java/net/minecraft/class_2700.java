// Stand-in for Minecraft's BlockPattern (class_2700): finds the pattern in any orientation around a position.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

public class class_2700 {
    private static final class_2350[] UPS = {class_2350.field_11036, class_2350.field_11033, class_2350.field_11043, class_2350.SOUTH, class_2350.WEST, class_2350.EAST};
    private final Predicate<class_2694>[][][] cells;

    class_2700(Predicate<class_2694>[][][] cells) {
        this.cells = cells;
    }

    /** The first match, upright orientations first, that has the given position in one of its cells; null when none. */
    public class_2702 method_11708(class_4538 world, class_2338 pos) {
        // The game instead tries every corner in a cube from pos to pos plus the largest pattern
        // size on each axis, with all orientations for each corner, so which match comes first can
        // differ.
        for (class_2350 up : UPS) {
            for (class_2350 forwards : class_2350.values()) {
                if (forwards.method_10166() == up.method_10166()) {
                    continue;
                }
                for (int k = 0; k < cells.length; k++) {
                    for (int j = 0; j < cells[k].length; j++) {
                        for (int i = 0; i < cells[k][j].length; i++) {
                            class_2702 result = new class_2702(world, pos, forwards, up, i, j, k);
                            if (result.matches()) {
                                return result;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /** Stand-in for BlockPattern.Result: the matched cells, addressed across, down and forwards. */
    public class class_2702 {
        private final class_4538 world;
        private final class_2350 forwards;
        private final class_2350 up;
        private final int[] right;
        private final class_2338 corner;
        private final Map<class_2338, class_2694> cache = new HashMap<>();

        private class_2702(class_4538 world, class_2338 pos, class_2350 forwards, class_2350 up, int i, int j, int k) {
            this.world = world;
            this.forwards = forwards;
            this.up = up;
            this.right = new int[] {
                    up.getOffsetY() * forwards.method_10165() - up.method_10165() * forwards.getOffsetY(),
                    up.method_10165() * forwards.method_10148() - up.method_10148() * forwards.method_10165(),
                    up.method_10148() * forwards.getOffsetY() - up.getOffsetY() * forwards.method_10148()};
            this.corner = offset(pos, -i, -j, -k);
        }

        private class_2338 offset(class_2338 from, int i, int j, int k) {
            return from.add(right[0] * i - up.method_10148() * j + forwards.method_10148() * k,
                    right[1] * i - up.getOffsetY() * j + forwards.getOffsetY() * k,
                    right[2] * i - up.method_10165() * j + forwards.method_10165() * k);
        }

        boolean matches() {
            for (int k = 0; k < cells.length; k++) {
                for (int j = 0; j < cells[k].length; j++) {
                    for (int i = 0; i < cells[k][j].length; i++) {
                        if (!cells[k][j][i].test(method_11717(i, j, k))) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }

        public class_2694 method_11717(int i, int j, int k) {
            return cache.computeIfAbsent(offset(corner, i, j, k), p -> new class_2694(world, p, false));
        }

        public int method_35302() {
            return cells[0][0].length;
        }

        public int method_35303() {
            return cells[0].length;
        }
    }
}
