/*
 * An item that keeps an integer in its stack's COUNTER_VALUE component, moves it by one on each
 * use, reports it to the user through method_7353 and lists it in the tooltip.
 */
package syvotra.item;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;

public class CounterItem extends class_1792 {
    public CounterItem(class_1792.class_1793 settings) {
        super(settings);
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The count changes only when world.field_9236 is false; otherwise the stack comes back
        // untouched.
        if (!world.field_9236) {
            // A stack without the component starts at 0, so the first plain use shows 1 and the
            // first sneaking use shows -1.
            int count = stack.method_57825(ModDataComponents.COUNTER_VALUE, 0);

            // Sneaking counts down, otherwise up
            if (user.method_5715()) {
                // There is no lower bound, so counting down past zero gives negative values such
                // as -3.
                count--;
                user.method_7353(class_2561.method_43470("Counter: " + count).method_27692(class_124.field_1061), true);
            } else {
                count++;
                user.method_7353(class_2561.method_43470("Counter: " + count).method_27692(class_124.field_1060), true);
            }
            // The new value is written back onto this stack, so each counter stack keeps its own
            // count.
            stack.method_57379(ModDataComponents.COUNTER_VALUE, count);
        }
        // The same method_22427 result is returned on both sides.
        return class_1271.method_22427(stack);
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Reads the same component with the same 0 default, so a counter that has never been used
        // lists as Count: 0.
        int count = stack.method_57825(ModDataComponents.COUNTER_VALUE, 0);
        tooltip.add(class_2561.method_43470("Count: " + count).method_27692(class_124.field_1080));
        super.method_7851(stack, context, tooltip, type);
    }
}
