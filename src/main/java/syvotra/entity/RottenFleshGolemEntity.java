/*
 * Defines a golem-based mob that remembers the player who created it and where, and fights mobs
 * that are class_1569 but not class_1548. A boosted flag lives in the data tracker; setBoosted
 * raises three base attributes, and loading calls it again so a saved flag restores them while the
 * saved health is kept. Each attack starts a 10-tick animation counter on the server, and status
 * byte 4 starts the same counter on clients. Kills drop rotten flesh, and players heal the golem
 * by feeding it rotten flesh.
 */
package syvotra.entity;

import syvotra.entity.ai.goal.TrackRottenFleshGolemTargetGoal;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1427;
import net.minecraft.class_1548;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class RottenFleshGolemEntity extends class_1427 {
    private static final class_2940<Boolean> ATTACKING = class_2945.method_12791(RottenFleshGolemEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> BOOSTED = class_2945.method_12791(RottenFleshGolemEntity.class, class_2943.field_13323);

    /**
     * ownerUuid and spawnPos are assigned together in setOwner and stay null until it is called
     * with a player.
     */
    @Nullable
    private UUID ownerUuid;
    private class_2338 spawnPos;
    private int attackAnimationTick;
    private static final int ATTACK_RANGE = 25;

    public RottenFleshGolemEntity(class_1299<? extends RottenFleshGolemEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 5;
    }

    protected void method_5959() {
        // When goals conflict, the goal selector favours the lower priority number.
        this.field_6201.method_6277(1, new class_1366(this, 1.0, true));
        this.field_6201.method_6277(2, new class_1394(this, 0.6));
        this.field_6201.method_6277(3, new class_1361(this, class_1657.class, 6.0f));
        this.field_6201.method_6277(4, new class_1376(this));

        // Target the owner-tracked target first, then any monster except creepers
        this.field_6185.method_6277(1, new TrackRottenFleshGolemTargetGoal(this));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1308.class, 5, false, false,
            (entity) -> entity instanceof class_1569 && !(entity instanceof class_1548)));
    }

    /**
     * These are the unboosted base values; setBoosted replaces three of them (50 to 75, 7 to 10,
     * 0.25 to 0.3), and the 0.75 value is never changed.
     */
    public static class_5132.class_5133 createRottenFleshGolemAttributes() {
        return class_1427.method_26828()
            .method_26868(class_5134.field_23716, 50.0)
            .method_26868(class_5134.field_23719, 0.25)
            .method_26868(class_5134.field_23718, 0.75)
            .method_26868(class_5134.field_23721, 7.0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        // Both tracked values must get defaults here after super; BOOSTED starts false, so a new
        // golem keeps the base attributes.
        builder.method_56912(ATTACKING, false);
        builder.method_56912(BOOSTED, false);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Owner and SpawnPos are written only when they are set, so an unowned golem's tag has
        // neither key and loading leaves both fields null.
        if (this.ownerUuid != null) {
            nbt.method_25927("Owner", this.ownerUuid);
        }
        if (this.spawnPos != null) {
            // The position is packed into a single long and is unpacked by class_2338.method_10092
            // on load.
            nbt.method_10544("SpawnPos", this.spawnPos.method_10063());
        }
        nbt.method_10556("Boosted", this.isBoosted());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_25928("Owner")) {
            this.ownerUuid = nbt.method_25926("Owner");
        }
        if (nbt.method_10545("SpawnPos")) {
            this.spawnPos = class_2338.method_10092(nbt.method_10537("SpawnPos"));
        }
        if (nbt.method_10545("Boosted")) {
            // Loading goes through setBoosted, so the boosted attribute values are applied again
            // after reload, not just the flag; the saved health is kept.
            float health = this.method_6032();
            // setBoosted(true) sets health to 75, which is why the health read just before is put
            // back right after. setBoosted(false) only clears the flag and leaves the attributes
            // as they are.
            this.setBoosted(nbt.method_10577("Boosted"));
            this.method_6033(health);
        }
    }

    /**
     * A null player changes nothing. Otherwise the spawn position is the golem's block position at
     * the moment of the call, so it should be called once the golem is placed.
     */
    public void setOwner(@Nullable class_1657 player) {
        if (player != null) {
            this.ownerUuid = player.method_5667();
            this.spawnPos = this.method_24515();
        }
    }

    @Nullable
    public UUID getOwnerUuid() {
        return this.ownerUuid;
    }

    public void setBoosted(boolean boosted) {
        this.field_6011.method_12778(BOOSTED, boosted);
        // Only the true branch touches attributes; passing false clears the flag but does not
        // bring back 50, 7 and 0.25.
        if (boosted) {
            this.method_5996(class_5134.field_23716).method_6192(75.0); // 50% boost
            this.method_5996(class_5134.field_23721).method_6192(10.0);
            this.method_5996(class_5134.field_23719).method_6192(0.3);
            // Health is set after max health is raised, so 75 is not capped at the old limit of
            // 50.
            this.method_6033(75.0f);
        }
    }

    public boolean isBoosted() {
        return this.field_6011.method_12789(BOOSTED);
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (source.method_5526() instanceof class_1657 player) {
            class_1799 weapon = player.method_6047();
            if (weapon.method_7909() == class_1802.field_8574 ||
                weapon.method_7909() == class_1802.field_8436 ||
                weapon.method_7909() == class_1802.field_8150) {
                return super.method_5643(source, amount);
            }
        }

        // Damage is applied normally whatever the attacker holds
        return super.method_5643(source, amount);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // The counter counts down once per tick and stops at 0, so a value of 10 lasts ten ticks
        // on whichever side set it.
        if (this.attackAnimationTick > 0) {
            this.attackAnimationTick--;
        }
    }

    @Override
    public boolean method_6121(class_1297 target) {
        this.attackAnimationTick = 10;
        // Byte 4 is sent so that clients, whose method_5711 handles 4, start the same 10-tick
        // counter as the server.
        this.method_37908().method_8421(this, (byte) 4);
        boolean hit = super.method_6121(target);

        // Drops happen only when the hit landed, the target is no longer alive and the world is a
        // class_3218.
        if (hit && !target.method_5805() && this.method_37908() instanceof class_3218) {
            // Drop 1-3 rotten flesh when killing
            int count = this.field_5974.method_43048(3) + 1;
            for (int i = 0; i < count; i++) {
                this.method_5706(class_1802.field_8511);
            }
        }

        return hit;
    }

    @Override
    public void method_5711(byte status) {
        // Byte 4 is consumed here and never reaches super; any other byte goes to the parent.
        if (status == 4) {
            this.attackAnimationTick = 10;
        } else {
            super.method_5711(status);
        }
    }

    public int getAttackAnimationTick() {
        return this.attackAnimationTick;
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        // Rotten flesh heals 2.5 only while health is below max, and the item is used up unless
        // the player's field_7477 ability flag is set. At full health, or with any other item, the
        // method returns class_1269.field_5811 instead of field_5812.
        if (itemStack.method_31574(class_1802.field_8511)) {
            if (this.method_6032() < this.method_6063()) {
                if (!player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }
                this.method_6025(2.5f);
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        }
        return class_1269.field_5811;
    }

    public boolean method_5931() {
        return false;
    }

    protected boolean method_27071() {
        return true;
    }
}
