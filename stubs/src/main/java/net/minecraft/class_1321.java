// Stand-in for Minecraft's TameableEntity (class_1321): owner, tamed and sitting.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 implements class_6025 {
    private UUID ownerUuid;
    private boolean tamed;
    private boolean sitting;
    private boolean inSittingPose;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    @Override
    public UUID method_6139() {
        return ownerUuid;
    }

    public void setOwnerUuid(UUID uuid) {
        this.ownerUuid = uuid;
    }

    @Override
    public class_1924 method_48926() {
        return method_37908();
    }

    public boolean method_6181() {
        return tamed;
    }

    public void setTamed(boolean tamed, boolean updateAttributes) {
        this.tamed = tamed;
        if (updateAttributes) {
            method_56996();
        }
    }

    protected void method_56996() {
    }

    public void method_6170(class_1657 player) {
        setTamed(true, true);
        setOwnerUuid(player.method_5667());
    }

    public boolean method_6171(class_1309 entity) {
        return entity != null && entity == method_35057();
    }

    public boolean method_24345() {
        return sitting;
    }

    /** Sitting down also takes the sitting pose (the game's sit goal does that a tick later). */
    public void method_24346(boolean sitting) {
        this.sitting = sitting;
        this.inSittingPose = sitting;
    }

    public boolean method_6172() {
        return inSittingPose;
    }

    public void setInSittingPose(boolean inSittingPose) {
        this.inSittingPose = inSittingPose;
    }

    protected void method_6180(boolean positive) {
        for (int i = 0; i < 7; i++) {
            // Each particle starts at rest here; Minecraft gives it a small random velocity.
            method_37908().method_8406(positive ? class_2398.field_11201 : class_2398.field_11251, method_23322(1.0), method_23319() + 0.5, method_23325(1.0), 0.0, 0.0, 0.0);
        }
    }

    @Override
    public void method_5711(byte status) {
        if (status == 7 || status == 6) {
            method_6180(status == 7);
        } else {
            super.method_5711(status);
        }
    }

    @Override
    public void method_6078(class_1282 source) {
        // Only the base death handling runs here; Minecraft's tameable mob also sends its death
        // message to the owner.
        super.method_6078(source);
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (ownerUuid != null) {
            nbt.method_25927("Owner", ownerUuid);
        }
        nbt.method_10556("Sitting", sitting);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_25928("Owner")) {
            setOwnerUuid(nbt.method_25926("Owner"));
            setTamed(true, false);
        } else {
            setOwnerUuid(null);
            setTamed(false, false);
        }
        method_24346(nbt.method_10577("Sitting"));
    }
}
