// Stand-in for Minecraft's PlayerEntity (class_1657): inventory, abilities, messages, stats, screens and sleep.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.OptionalInt;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1656 abilities = new class_1656();
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private class_1934 gameMode = class_1934.SURVIVAL;
    public class_1703 field_7512;
    /** Chat messages, and action-bar (overlay) messages, in the order sent. */
    public final List<class_2561> messages = new ArrayList<>();
    public final List<class_2561> actionBar = new ArrayList<>();
    private boolean sleeping;

    protected class_1657(class_1937 world) {
        super(class_1299.PLAYER, world);
    }

    public class_1661 method_31548() {
        return inventory;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public void changeGameMode(class_1934 mode) {
        this.gameMode = mode;
        abilities.field_7477 = mode == class_1934.CREATIVE;
    }

    public boolean method_7337() {
        return gameMode == class_1934.CREATIVE;
    }

    @Override
    public boolean method_7325() {
        return gameMode == class_1934.SPECTATOR;
    }

    @Override
    public class_1799 getEquippedStack(class_1304 slot) {
        // Every slot other than the main hand, armor slots included, maps to the off hand in this
        // stub, both here and in equipStack; Minecraft keeps armor in the inventory's armor slots.
        return slot == class_1304.field_6173 ? inventory.getMainHandStack() : inventory.method_5438(class_1661.OFF_HAND_SLOT);
    }

    @Override
    public void equipStack(class_1304 slot, class_1799 stack) {
        inventory.method_5447(slot == class_1304.field_6173 ? inventory.selectedSlot : class_1661.OFF_HAND_SLOT, stack);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        (overlay ? actionBar : messages).add(message);
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public int getStat(class_3445<?> stat) {
        return stats.getOrDefault(stat, 0);
    }

    /** Only a server player opens screens; elsewhere nothing opens. */
    public OptionalInt method_17355(class_3908 factory) {
        return OptionalInt.empty();
    }

    public void method_7346() {
        if (field_7512 != null) {
            field_7512.method_7595(this);
        }
        // Closing leaves no screen open here, whereas Minecraft falls back to the player's own
        // inventory screen handler.
        field_7512 = null;
    }

    public class_1542 method_7328(class_1799 stack, boolean retainOwnership) {
        if (stack.method_7960() || method_37908().field_9236) {
            return null;
        }
        class_243 eye = method_33571();
        class_1542 item = new class_1542(method_37908(), eye.field_1352, eye.field_1351 - 0.3, eye.field_1350, stack);
        method_37908().method_8649(item);
        return item;
    }

    public void sleep() {
        sleeping = true;
    }

    public boolean isSleeping() {
        return sleeping;
    }

    /** Wakes the player. */
    public void method_7358(boolean skipSleepTimer, boolean updateSleepingPosition) {
        sleeping = false;
    }
}
