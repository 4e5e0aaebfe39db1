// Stand-in for Minecraft's EntityView (class_1924), enough for this mod to run.
package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public interface class_1924 {
    <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate);

    default <T extends class_1297> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, entity -> !entity.method_7325());
    }

    List<? extends class_1657> method_18456();

    /**
     * Players are picked here when their bounding box meets the box. The game instead tests
     * whether the player's position lies inside it.
     */
    default List<class_1657> method_18464(class_4051 predicate, class_1309 tester, class_238 box) {
        return method_18456().stream().filter(p -> p.method_5829().intersects(box) && predicate.test(tester, p)).map(p -> (class_1657) p).toList();
    }

    default <T extends class_1309> List<T> method_18466(Class<T> type, class_4051 predicate, class_1309 tester, class_238 box) {
        return method_8390(type, box, entity -> predicate.test(tester, entity));
    }

    default class_1657 getPlayerByUuid(UUID uuid) {
        return method_18456().stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null);
    }
}
