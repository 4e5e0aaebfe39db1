// Stand-in for Minecraft's BlockEntity (class_2586), enough for this mod to run.
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> type;
    protected class_1937 field_11863;
    protected final class_2338 field_11867;
    private class_2680 cachedState;

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
        this.field_11867 = pos;
        this.cachedState = state;
    }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
    }

    public class_2487 method_16887(class_7225.class_7874 registryLookup) {
        return new class_2487();
    }

    /** The block entity's saved data, with its type id and position. */
    public class_2487 createNbt(class_7225.class_7874 registryLookup) {
        // This adds the type id and x, y, z, which the game's createNbt leaves out and only its
        // identifying-data variant writes.
        class_2487 nbt = new class_2487();
        method_11007(nbt, registryLookup);
        nbt.method_10582("id", class_7923.field_41181.method_10221(type).toString());
        nbt.method_10569("x", field_11867.method_10263());
        nbt.method_10569("y", field_11867.method_10264());
        nbt.method_10569("z", field_11867.method_10260());
        return nbt;
    }

    public void read(class_2487 nbt, class_7225.class_7874 registryLookup) {
        method_11014(nbt, registryLookup);
    }

    protected static void method_31663(class_1937 world, class_2338 pos, class_2680 state) {
        // The game also updates nearby comparators here for a non-air state, and this stub does
        // not.
        world.markDirty(pos);
    }

    public void method_5431() {
        if (field_11863 != null) {
            method_31663(field_11863, field_11867, cachedState);
        }
    }

    public class_1937 method_10997() {
        return field_11863;
    }

    public void setWorld(class_1937 world) {
        this.field_11863 = world;
    }

    public class_2338 getPos() {
        return field_11867;
    }

    public class_2680 getCachedState() {
        return cachedState;
    }

    public void setCachedState(class_2680 state) {
        this.cachedState = state;
    }

    public class_2591<?> getType() {
        return type;
    }
}
