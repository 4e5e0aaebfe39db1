/*
 * Models a tameable creature that carries an ore type, slowly grows that ore, and yields it when
 * struck with a pickaxe item. The ore type is chosen once in method_5943 by weighted roll and then
 * decides which items count as food (isOreItem) and what dropOre yields, so both switches must use
 * the same strings as the weights table. Ore type, ore flag, ribbon color, growth count and anger
 * are kept in tracked data through the getters and setters. method_5773 advances growth,
 * method_5992 handles dye, harvest, feeding, taming and sitting, and the NBT methods persist all
 * five values plus the sit flag.
 */
package syvotra.entity;

import syvotra.Syvotra;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1308;
import net.minecraft.class_1315;
import net.minecraft.class_1321;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1386;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class ToretoiseEntity extends class_1321 {
    /**
     * Tracked keys registered against this class; each gets its starting value in method_5693 and
     * is read and written only through the accessor pair below it.
     */
    private static final class_2940<String> ORE_TYPE = class_2945.method_12791(ToretoiseEntity.class, class_2943.field_13326);
    private static final class_2940<Boolean> HAS_ORE = class_2945.method_12791(ToretoiseEntity.class, class_2943.field_13323);
    private static final class_2940<Integer> RIBBON_COLOR = class_2945.method_12791(ToretoiseEntity.class, class_2943.field_13327);
    /**
     * Copy of oreGrowthTime kept in tracked data; it is updated on each growth step, but
     * harvesting resets only the plain field.
     */
    private static final class_2940<Integer> ORE_GROWTH = class_2945.method_12791(ToretoiseEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> ANGRY = class_2945.method_12791(ToretoiseEntity.class, class_2943.field_13323);

    // Spawn weights used to pick the ore type
    private static Object[][] weights = {
            {"coal", 40},
            {"copper", 30},
            {"iron", 20},
            {"gold", 10},
            {"lapis_lazuli", 8},
            {"redstone", 8},
            {"diamond", 2},
            {"amethyst", 1},
            {"emerald", 1},
    };
    /**
     * Counts successful growth rolls; it resets to zero only on harvest and keeps its value after
     * reaching the limit.
     */
    private int oreGrowthTime = 0;
    /**
     * Number of successful rolls needed, not a count of calls: a roll only succeeds when
     * method_43048(20) returns 0.
     */
    private static final int ORE_GROWTH_TICKS = 500;

    public ToretoiseEntity(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        // Two entries below share priority 6.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1386(this));
        this.field_6201.method_6277(3, new class_1366(this, 1.0, true));
        this.field_6201.method_6277(4, new class_1350(this, 1.0, 10.0F, 2.0F));
        this.field_6201.method_6277(5, new class_1394(this, 0.8));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        this.field_6185.method_6277(1, new class_1403(this));
        this.field_6185.method_6277(2, new class_1406(this));
        this.field_6185.method_6277(3, new class_1399(this));
    }

    /**
     * The 20.0 set here matches the value method_56996 restores when method_6181 is false.
     */
    public static class_5132.class_5133 createToretoiseAttributes() {
        return class_1308
                .method_26828()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23721, 4.0)
                .method_26868(class_5134.field_23724, 8.0);
    }

    @Override @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // Always returns null, so no offspring is ever produced here.
        return null;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(ORE_TYPE, "coal");
        builder.method_56912(HAS_ORE, false);
        // -1 is the starting value until a dye or a successful taming sets a color.
        builder.method_56912(RIBBON_COLOR, -1);
        builder.method_56912(ORE_GROWTH, 0);
        builder.method_56912(ANGRY, false);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Growth runs only when field_9236 is false; the tracked copy then carries the count to
        // wherever ORE_GROWTH is read.
        if (!this.method_37908().field_9236) {
            // Nothing grows while ore is present, so the counter stays at its last value until a
            // harvest resets it.
            if (!this.hasOre() && this.field_5974.method_43048(20) == 0) {
                this.oreGrowthTime++;
                this.field_6011.method_12778(ORE_GROWTH, this.oreGrowthTime);
                // With the limit at 500, the 500th successful roll sets the ore flag.
                if (this.oreGrowthTime >= ORE_GROWTH_TICKS) {
                    this.setHasOre(true);
                }
            }
        }
    }

    @Override
    public boolean method_5753() {
        return true;
    }

    @Override
    public boolean method_5862() {
        return false;
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);

        // Dye is checked first, so a dye never reaches the harvest or feeding branches when
        // method_6181 is true and the color differs.
        if (this.method_6181() && (itemStack.method_7909() instanceof class_1769 dyeItem)) {
            class_1767 dyeColor = dyeItem.method_7802();
            // Applying the color already worn falls through to the later checks instead of
            // consuming the dye.
            if (this.getRibbonColor() != dyeColor.method_7789()) {
                this.setRibbonColor(dyeColor.method_7789());

                if (!player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }
                return class_1269.field_5812;
            }
        }

        // Checked before the ore-item branch, so a pickaxe is used for harvesting even if
        // isOreItem would also accept it.
        if (itemStack.method_7909() instanceof class_1810 && this.hasOre()) {
            if (!this.method_37908().field_9236) {
                this.dropOre();
                this.setHasOre(false);
                // Resets only the plain counter; ORE_GROWTH keeps its old value until the next
                // growth step writes it.
                this.oreGrowthTime = 0;

                // Harvesting when method_6181 is false makes the creature angry and targets the
                // player.
                if (!this.method_6181()) {
                    this.setAngry(true);
                    this.method_5980(player);
                }

                // Damages the stack by one, choosing the equipment slot from which hand was used.
                itemStack.method_7970(1, player, hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
            }
            return class_1269.field_5812;
        }

        if (this.isOreItem(itemStack)) {
            if (!this.method_37908().field_9236) {
                // Anger is checked before method_6181, so feeding an ore item always calms an
                // angry creature first and sends status 7.
                if (this.isAngry()) {
                    this.setAngry(false);
                    this.method_5980(null);
                    this.method_37908().method_8421(this, (byte) 7);
                    if (!player.method_31549().field_7477) {
                        itemStack.method_7934(1);
                    }
                } else if (!this.method_6181()) {
                    // Taming succeeds only when method_43048(3) returns 0; otherwise status 6 is
                    // sent, and the item is consumed either way unless field_7477 is set.
                    if (this.field_5974.method_43048(3) == 0) {
                        this.method_6170(player);
                        // A successful taming also sets the ribbon to the field_7964 color,
                        // replacing the -1 start value.
                        this.setRibbonColor(class_1767.field_7964.method_7789());
                        this.field_6189.method_6340();
                        this.method_5980(null);
                        this.method_37908().method_8421(this, (byte) 7);
                    } else {
                        this.method_37908().method_8421(this, (byte) 6);
                    }

                    if (!player.method_31549().field_7477) {
                        itemStack.method_7934(1);
                    }
                } else {
                    // When method_6181 is true, feeding heals 2.0 only below full health; at full
                    // health nothing is consumed, yet field_5812 is still returned.
                    if (this.method_6032() < this.method_6063()) {
                        this.method_6025(2.0f);
                        itemStack.method_57008(1, player);
                        return class_1269.method_29236(this.method_37908().method_8608());
                    }
                }
            }

            return class_1269.field_5812;
        }

        // Toggles sitting only for the player method_6171 accepts and only when method_6109 is
        // false; it also stops navigation and clears the target.
        if (this.method_6181() && this.method_6171(player) && !this.method_6109()) {
            Syvotra.LOGGER.info("Is sitting: {}", this.method_24345());
            this.method_24346(!this.method_24345());
            this.field_6282 = false;
            this.field_6189.method_6340();
            this.method_5980(null);
            return class_1269.field_5812;
        }

        return super.method_5992(player, hand);
    }

    // Tamed toretoises get double the base max health
    @Override
    protected void method_56996() {
        // When method_6181 is true the base becomes 40.0 and current health is set to 40.0;
        // otherwise only the base drops to 20.0 and current health is left as is.
        if (this.method_6181()) {
            this.method_5996(class_5134.field_23716).method_6192(40.0);
            this.method_6033(40.0f);
        } else {
            this.method_5996(class_5134.field_23716).method_6192(20.0);
        }
    }

    /**
     * The accepted items depend on the current ore type, so the same stack can be food for one
     * creature and not another; an unknown type accepts nothing.
     */
    private boolean isOreItem(class_1799 stack) {
        class_1792 item = stack.method_7909();
        String oreType = this.getOreType();

        return switch (oreType) {
            case "coal" -> item == class_1802.field_8713 || item == class_1802.field_8797 || item == class_1802.field_8476 || item == class_1802.field_29212;
            case "copper" -> item == class_1802.field_33401 || item == class_1802.field_33506 || item == class_1802.field_27022 || item == class_1802.field_27018 || item == class_1802.field_29211;
            case "iron" -> item == class_1802.field_33400 || item == class_1802.field_33505 || item == class_1802.field_8620 || item == class_1802.field_8599 || item == class_1802.field_29020;
            case "gold" -> item == class_1802.field_33402 || item == class_1802.field_33507 || item == class_1802.field_8695 || item == class_1802.field_8775 || item == class_1802.field_29019;
            case "diamond" -> item == class_1802.field_8477 || item == class_1802.field_8787 || item == class_1802.field_29022;
            case "emerald" -> item == class_1802.field_8687 || item == class_1802.field_8837 || item == class_1802.field_29216;
            case "lapis_lazuli" -> item == class_1802.field_8759 || item == class_1802.field_8809 || item == class_1802.field_29021;
            case "redstone" -> item == class_1802.field_8725 || item == class_1802.field_8604 || item == class_1802.field_29023;
            case "amethyst" -> item == class_1802.field_27063 || item == class_1802.field_27064 || item == class_1802.field_27069 || item == class_1802.field_27065;
            default -> false;
        };
    }

    private void dropOre() {
        // Drops only when method_37908() is a class_3218.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            class_1799 drop = switch (this.getOreType()) {
                case "coal" -> new class_1799(class_1802.field_8713, 1);
                case "iron" -> new class_1799(class_1802.field_33400, 1);
                case "gold" -> new class_1799(class_1802.field_33402, 1);
                // Copper, redstone and lapis add a random amount to a fixed base, e.g. copper
                // gives 2 plus method_43048(3).
                case "copper" -> new class_1799(class_1802.field_33401, 2 + this.field_5974.method_43048(3));
                case "diamond" -> new class_1799(class_1802.field_8477, 1);
                case "emerald" -> new class_1799(class_1802.field_8687, 1);
                case "redstone" -> new class_1799(class_1802.field_8725, 4 + this.field_5974.method_43048(1));
                case "lapis_lazuli" -> new class_1799(class_1802.field_8759, 4 + this.field_5974.method_43048(9));
                case "amethyst" -> new class_1799(class_1802.field_27063, 4);
                // An ore type missing from this switch yields the empty stack, which the check
                // below skips.
                default -> class_1799.field_8037;
            };
            if (!drop.method_7960()) {
                this.method_5775(drop);
            }
        }
    }

    // Status 7: success particles, status 6: failure particles
    @Override
    public void method_5711(byte status) {
        // Statuses 7 and 6 are the ones method_5992 sends through method_8421; any other status
        // goes to the superclass.
        if (status == 7) this.method_6180(true);
        else if (status == 6) this.method_6180(false);
        else super.method_5711(status);
    }
    @Override
    protected void method_6180(boolean positive) {
        // Spawns seven particles at a point from method_23322(1.0), height method_23319() plus
        // 0.5, and method_23325(1.0), each with small random velocity scaled by 0.02.
        for(int i = 0; i < 7; i++) {
            double velocityX = this.field_5974.method_43059() * 0.02;
            double velocityY = this.field_5974.method_43059() * 0.02;
            double velocityZ = this.field_5974.method_43059() * 0.02;
            this.method_37908().method_8406(positive ? class_2398.field_11201 : class_2398.field_11251, this.method_23322(1.0), this.method_23319() + 0.5, this.method_23325(1.0), velocityX, velocityY, velocityZ);
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10582("OreType", getOreType());
        nbt.method_10556("HasOre", hasOre());
        // The ribbon color is stored under the key "ScarfColor"; reading uses the same key.
        nbt.method_10569("ScarfColor", getRibbonColor());
        nbt.method_10556("Angry", isAngry());
        // Both the plain counter and the tracked copy are saved under separate keys, and
        // method_5749 restores them separately.
        nbt.method_10569("OreGrowthTime", oreGrowthTime);
        nbt.method_10569("OreGrowth", getOreGrowthTime());
        nbt.method_10556("IsSitting", this.method_6172());
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Keys are read in the same names they were written with in method_5652.
        this.setOreType(nbt.method_10558("OreType"));
        this.setHasOre(nbt.method_10577("HasOre"));
        this.setRibbonColor(nbt.method_10550("ScarfColor"));
        this.setAngry(nbt.method_10577("Angry"));
        this.oreGrowthTime = nbt.method_10550("OreGrowthTime");
        this.setOreGrowthTime(nbt.method_10550("OreGrowth"));
        this.method_24346(nbt.method_10577("IsSitting"));
    }

    @Nullable
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData) {
        // Sums the weights each time; with the table shown the total is 120.
        int total = 0;
        for (Object[] entry : weights) {
            total += (int)entry[1];
        }
        int roll = this.field_5974.method_43048(total);
        int sum = 0;
        // Walks running sums 40, 70, 90, 100, 108, 116, 118, 119, 120; e.g. a roll of 95 first
        // falls below 100, so the type becomes gold.
        for (Object[] entry : weights) {
            sum += (int)entry[1];
            if (roll < sum) {
                // If no sum exceeds the roll, ORE_TYPE keeps its "coal" starting value.
                this.setOreType((String)entry[0]);
                break;
            }
        }
        return super.method_5943(world, difficulty, spawnReason, entityData);
    }

    public String getOreType() {
        return this.field_6011.method_12789(ORE_TYPE);
    }

    public void setOreType(String oreType) {
        this.field_6011.method_12778(ORE_TYPE, oreType);
    }

    public boolean hasOre() {
        return this.field_6011.method_12789(HAS_ORE);
    }

    public void setHasOre(boolean hasOre) {
        this.field_6011.method_12778(HAS_ORE, hasOre);
    }

    public int getRibbonColor() {
        return this.field_6011.method_12789(RIBBON_COLOR);
    }

    public void setRibbonColor(int color) {
        this.field_6011.method_12778(RIBBON_COLOR, color);
    }

    public boolean isAngry() {
        return this.field_6011.method_12789(ANGRY);
    }

    public void setAngry(boolean angry) {
        this.field_6011.method_12778(ANGRY, angry);
    }

    public int getOreGrowthTime() {
        return this.field_6011.method_12789(ORE_GROWTH);
    }

    private void setOreGrowthTime(int oreGrowth) {
        this.field_6011.method_12778(ORE_GROWTH, oreGrowth);
    }

    @Override @Nullable
    protected class_3414 method_5994() { return class_3417.field_14722; }
    @Override @Nullable
    protected class_3414 method_6011(class_1282 source) { return class_3417.field_15183; }
    @Override @Nullable
    protected class_3414 method_6002() { return class_3417.field_14856; }

    public boolean method_6481(class_1799 stack) {
        // Delegates to isOreItem, so the accepted items follow this creature's ore type.
        return isOreItem(stack);
    }

    public static boolean canSpawn(class_1299<ToretoiseEntity> toretoiseEntityEntityType, class_5425 serverWorldAccess, class_3730 spawnReason, class_2338 blockPos, class_5819 random) {
        // Rejects any position whose method_10264 value is above 50, e.g. 51 fails and 50 passes.
        if (blockPos.method_10264() > 50)
            return false;
        int light = serverWorldAccess.method_22339(blockPos);
        // Also rejects light above 7, so a spot passes only when both checks allow it.
        if (light > 7)
            return false;
        return true;
    }

    @Override
    public class_1924 method_48926() {
        // Returns the same object method_37908 returns.
        return super.method_37908();
    }
}
