/*
 * Picks a player for the golem to go after whenever some entity in the villagers list rates that
 * player at -100 or lower through method_20594. method_6264 runs the scan and stores its pick in
 * the target field. method_6269 then reads that field, so it relies on method_6264 having run
 * first. Players for whom method_7325 or method_7337 is true are turned down even when they
 * qualify.
 */
package syvotra.entity.ai.goal;

import syvotra.entity.RottenFleshGolemEntity;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_1646;
import net.minecraft.class_1657;
import net.minecraft.class_238;
import net.minecraft.class_4051;

import org.jetbrains.annotations.Nullable;

public class TrackRottenFleshGolemTargetGoal extends class_1405 {
    private final RottenFleshGolemEntity golem;
    @Nullable
    private class_1309 target;
    /**
     * Built once and reused by both entity queries in method_6264; the box built there also bounds
     * each search.
     */
    private final class_4051 targetPredicate = class_4051.method_36625().method_18418(64.0);

    public TrackRottenFleshGolemTargetGoal(RottenFleshGolemEntity golem) {
        super(golem, false, true);
        this.golem = golem;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    public boolean method_6264() {
        class_238 box = this.golem.method_5829().method_1009(10.0, 8.0, 10.0);
        // Cleared before each scan, so a pick from an earlier call cannot carry over when nobody
        // qualifies now.
        this.target = null;
        List<class_1646> villagers = this.golem.method_37908().method_18466(class_1646.class, this.targetPredicate, this.golem, box);
        List<class_1657> players = this.golem.method_37908().method_18464(this.targetPredicate, this.golem, box);

        // Target any nearby player that a nearby villager strongly dislikes
        for (class_1646 villagerEntity : villagers) {
            for (class_1657 playerEntity : players) {
                int reputation = villagerEntity.method_20594(playerEntity);
                // The check runs per villager and player pair, so one disliking villager among
                // many is enough; for example, -100 qualifies and -99 does not.
                if (reputation <= -100) {
                    // There is no break, so with several qualifying players the last pair checked
                    // wins.
                    this.target = playerEntity;
                }
            }
        }

        if (this.target == null) {
            return false;
        } else {
            if (target instanceof class_1657 player) {
                // The goal is turned down here even though target keeps the player, so method_6269
                // must only follow a true result.
                return !player.method_7325() && !player.method_7337();
            } else {
                return true;
            }
        }
    }

    @Override
    public void method_6269() {
        // Passes the target picked by the last method_6264 call to the golem before the parent's
        // start logic runs.
        this.golem.method_5980(target);
        super.method_6269();
    }
}
