/*
 * Captures one Allay into the item and releases it later. Using it in the air on the server
 * removes the nearest Allay within five units toward the look direction. Its data is stored under
 * "CapturedAllay" in the stack's field_49628 component. Using it on a block rebuilds an Allay from
 * that data and clears the stored components. A stack already holding an Allay refuses another
 * capture, so this path does not overwrite stored data.
 */
package syvotra.item;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7298;
import net.minecraft.class_9279;
import net.minecraft.class_9280;
import net.minecraft.class_9334;

public class RetoorItem extends class_1792 {

    public RetoorItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        if (!world.field_9236) {
            // Check if Retoor already has a captured Allay
            class_9279 nbtComponent = stack.method_57824(class_9334.field_49628);
            if (nbtComponent != null && nbtComponent.method_57461().method_10545("CapturedAllay")) {
                return class_1271.method_22430(stack);
            }

            // Get the line along which the player is looking
            class_243 eyePos = user.method_33571();
            class_243 lookVec = user.method_5828(1.0f);
            // The end point lies 5.0 units from the eye along the vector from method_5828.
            class_243 endPos = eyePos.method_1019(lookVec.method_1021(5.0));

            // Check for Allay entities within reach
            class_238 searchBox = new class_238(eyePos, endPos).method_1014(1.0);
            List<class_7298> allays = world.method_8390(
                    class_7298.class,
                    searchBox,
                    allay -> allay.method_5858(user) <= 25.0
            );

            if (!allays.isEmpty()) {
                // Find the closest Allay
                class_7298 closestAllay = allays.stream()
                        .min((a1, a2) -> Double.compare(
                                a1.method_5858(user),
                                a2.method_5858(user)))
                        .orElse(null);

                if (closestAllay != null) {
                    // Serialize the Allay's NBT data
                    class_2487 allayData = new class_2487();
                    closestAllay.method_5662(allayData);

                    // Store it in the Retoor's custom data component
                    class_2487 customData = new class_2487();
                    customData.method_10566("CapturedAllay", allayData);
                    stack.method_57379(class_9334.field_49628, class_9279.method_57456(customData));
                    // field_49637 is set while an Allay is stored; the release path removes it
                    // again.
                    stack.method_57379(class_9334.field_49637, new class_9280(1));

                    // Remove the Allay from the world
                    closestAllay.method_31472();

                    // Play a sound effect
                    world.method_8396(
                            null,
                            user.method_24515(),
                            class_3417.field_38366,
                            class_3419.field_15248,
                            1.0f,
                            1.0f
                    );

                    // Only a successful capture returns method_22427; every other server path, and
                    // the client, reaches method_22430.
                    return class_1271.method_22427(stack);
                }
            }
        }

        return class_1271.method_22430(stack);
    }

    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();

        // Spawning needs a class_3218, so release runs only when field_9236 is false and the world
        // is that type.
        if (!world.field_9236 && world instanceof class_3218 serverWorld) {
            class_1799 stack = context.method_8041();
            class_9279 nbtComponent = stack.method_57824(class_9334.field_49628);

            // Check if Retoor has a captured Allay
            if (nbtComponent == null || !nbtComponent.method_57461().method_10545("CapturedAllay")) {
                // No stored Allay, so nothing is released and the stack is unchanged.
                return class_1269.field_5811;
            }

            class_2487 customData = nbtComponent.method_57461();
            class_2487 allayData = customData.method_10562("CapturedAllay");

            // Get the position to spawn the Allay
            class_2338 targetPos = context.method_8037().method_10084();
            class_243 spawnPos = class_243.method_24953(targetPos);

            // Spawn the Allay from the stored data
            class_1297 entity = class_1299.field_38384.method_5883(serverWorld);
            if (entity instanceof class_7298 allay) {
                allay.method_5651(allayData);
                // Position is set after method_5651 loads the stored data, so the release point,
                // not that data, decides where it appears. The angles passed are read from the
                // entity after loading.
                allay.method_5808(spawnPos.field_1352, spawnPos.field_1351, spawnPos.field_1350,
                        allay.method_36454(), allay.method_36455());

                serverWorld.method_8649(allay);

                // Clear the captured Allay from Retoor
                stack.method_57381(class_9334.field_49628);
                stack.method_57381(class_9334.field_49631);
                stack.method_57381(class_9334.field_49637);

                // Audio feedback
                world.method_8396(
                        null,
                        targetPos,
                        class_3417.field_38370,
                        class_3419.field_15245,
                        1.0f,
                        1.0f
                );

                return class_1269.field_5812;
            }
        }

        // The client returns field_5812. The server returns field_21466 when the world is not a
        // class_3218 or the created entity was not a class_7298.
        return world.field_9236 ? class_1269.field_5812 : class_1269.field_21466;
    }
}
