// Stand-in for Minecraft's TrackTargetGoal (class_1405): a goal that picks a target for its mob.
package net.minecraft;

public abstract class class_1405 extends class_1352 {
    protected final class_1308 mob;
    protected final boolean checkVisibility;

    /**
     * checkNavigable is ignored here.
     */
    public class_1405(class_1308 mob, boolean checkVisibility, boolean checkNavigable) {
        this.mob = mob;
        this.checkVisibility = checkVisibility;
    }
}
