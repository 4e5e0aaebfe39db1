// Stand-in for Minecraft's VillagerEntity (class_1646): its reputation with each player is set by the host (the game's gossip).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_1646 extends class_1296 {
    private final Map<UUID, Integer> reputation = new HashMap<>();

    public class_1646(class_1299<? extends class_1646> type, class_1937 world) {
        super(type, world);
    }

    public int method_20594(class_1657 player) {
        return reputation.getOrDefault(player.method_5667(), 0);
    }

    public void setReputation(class_1657 player, int value) {
        reputation.put(player.method_5667(), value);
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Breeding gives no child in this stub, unlike Minecraft's villager.
        return null;
    }
}
