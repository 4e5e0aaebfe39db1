// Stand-in for Minecraft's Entity (class_1297), enough for this mod to run.
package net.minecraft;

import java.util.UUID;

import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 world;
    public class_5819 field_5974 = new class_5819();
    protected final class_2945 field_6011;
    private UUID uuid = UUID.randomUUID();
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_243 velocity = new class_243(0, 0, 0);
    private boolean removed;
    private boolean sneaking;
    private boolean invisible;
    private int fireTicks;
    private class_2561 customName;
    public int age;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        this.method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected abstract void method_5693(class_2945.class_9222 builder);

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public MinecraftServer method_5682() {
        return world.method_8503();
    }

    public UUID method_5667() {
        return uuid;
    }

    public void setUuid(UUID uuid) {
        this.uuid = uuid;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void setPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public class_238 method_5829() {
        double half = type.getWidth() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public class_1923 method_31476() {
        return new class_1923(method_24515());
    }

    public class_243 method_33571() {
        return new class_243(x, y + type.getEyeHeight(), z);
    }

    /**
     * tickDelta is ignored: the vector uses the current yaw and pitch, where Minecraft
     * interpolates from the previous tick's rotation.
     */
    public class_243 method_5828(float tickDelta) {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    public class_2350 method_5735() {
        return class_2350.fromRotation(yaw);
    }

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x;
        double dy = this.y - y;
        double dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5858(class_1297 other) {
        return method_5649(other.x, other.y, other.z);
    }

    public void method_18800(double x, double y, double z) {
        this.velocity = new class_243(x, y, z);
    }

    public class_243 getVelocity() {
        return velocity;
    }

    public double method_23322(double widthScale) {
        return x + type.getWidth() * (2.0 * field_5974.method_43058() - 1.0) * widthScale;
    }

    public double method_23319() {
        return y + type.getHeight() * field_5974.method_43058();
    }

    public double method_23325(double widthScale) {
        return z + type.getWidth() * (2.0 * field_5974.method_43058() - 1.0) * widthScale;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void method_31472() {
        removed = true;
        world.removeEntity(this);
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public void method_5711(byte status) {
    }

    /** A player's use of this entity; entities that react override it. */
    public class_1269 interact(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5767() {
        return invisible;
    }

    public void setInvisible(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean method_7325() {
        return false;
    }

    public boolean method_5753() {
        return type.isFireImmune();
    }

    /**
     * Fire immunity is not checked; in Minecraft a fire-immune entity never shows as burning.
     */
    public boolean method_5862() {
        return isOnFire();
    }

    public void method_20803(int ticks) {
        fireTicks = ticks;
    }

    public boolean isOnFire() {
        return fireTicks > 0;
    }

    public class_2561 getCustomName() {
        return customName;
    }

    public void setCustomName(class_2561 name) {
        this.customName = name;
    }

    public class_2561 method_5477() {
        return customName != null ? customName : class_2561.method_43471(type.getTranslationKey());
    }

    public class_1542 method_5706(class_1935 item) {
        return method_5775(new class_1799(item));
    }

    /**
     * Sets no pickup delay on the dropped item, unlike Minecraft, which gives it the default one.
     */
    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960() || world.field_9236) {
            return null;
        }
        class_1542 itemEntity = new class_1542(world, x, y, z, stack);
        world.method_8649(itemEntity);
        return itemEntity;
    }

    /**
     * Burning only counts down one tick here; Minecraft's entity also takes fire damage while
     * burning, and fire-immune ones lose four ticks at once.
     */
    public void method_5773() {
        age++;
        if (fireTicks > 0) {
            fireTicks--;
        }
    }

    /**
     * Pos as compounds holding "v", separate Yaw and Pitch, and CustomName as plain text differ
     * from Minecraft's double list, Rotation list and JSON name, so saved data does not match the
     * game's.
     */
    public class_2487 method_5647(class_2487 nbt) {
        class_2499 pos = new class_2499();
        for (double d : new double[] {x, y, z}) {
            class_2487 c = new class_2487();
            c.putDouble("v", d);
            pos.add(c);
        }
        nbt.method_10566("Pos", pos);
        nbt.putFloat("Yaw", yaw);
        nbt.putFloat("Pitch", pitch);
        nbt.method_25927("UUID", uuid);
        nbt.method_10569("Fire", fireTicks);
        nbt.method_10556("Invisible", invisible);
        if (customName != null) {
            nbt.method_10582("CustomName", customName.getString());
        }
        method_5652(nbt);
        return nbt;
    }

    /** Writes the entity with its type id; false for a removed entity. */
    public boolean method_5662(class_2487 nbt) {
        // Any removal blocks saving here, while Minecraft still saves entities removed for
        // unloading.
        if (removed) {
            return false;
        }
        nbt.method_10582("id", class_7923.field_41177.method_10221(type).toString());
        method_5647(nbt);
        return true;
    }

    public void method_5651(class_2487 nbt) {
        class_2499 pos = nbt.method_10554("Pos", class_2520.COMPOUND_TYPE);
        if (pos.size() == 3) {
            setPosition(pos.method_10602(0).getDouble("v"), pos.method_10602(1).getDouble("v"), pos.method_10602(2).getDouble("v"));
        }
        yaw = nbt.getFloat("Yaw");
        pitch = nbt.getFloat("Pitch");
        if (nbt.method_25928("UUID")) {
            uuid = nbt.method_25926("UUID");
        }
        fireTicks = nbt.method_10550("Fire");
        invisible = nbt.method_10577("Invisible");
        customName = nbt.method_10545("CustomName") ? class_2561.method_43470(nbt.method_10558("CustomName")) : null;
        method_5749(nbt);
    }

    protected abstract void method_5652(class_2487 nbt);

    protected abstract void method_5749(class_2487 nbt);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + class_7923.field_41177.method_10221(type) + " " + uuid + " at " + x + ", " + y + ", " + z + "]";
    }
}
