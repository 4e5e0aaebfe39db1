// Stand-in for Minecraft's EntityType (class_1299): makes entities of a type, and loads them from saved NBT by their "id".
package net.minecraft;

import java.util.Optional;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_7298> field_38384 = register("allay", class_1300.method_5903(class_7298::new, class_1311.field_17715).method_17687(0.35F, 0.6F));
    public static final class_1299<class_1646> VILLAGER = register("villager", class_1300.method_5903(class_1646::new, class_1311.field_17715).method_17687(0.6F, 1.95F));
    public static final class_1299<class_1642> ZOMBIE = register("zombie", class_1300.method_5903(class_1642::new, class_1311.MONSTER).method_17687(0.6F, 1.95F));
    public static final class_1299<class_1548> CREEPER = register("creeper", class_1300.method_5903(class_1548::new, class_1311.MONSTER).method_17687(0.6F, 1.7F));
    public static final class_1299<class_1542> ITEM = register("item", class_1300.<class_1542>method_5903(class_1542::new, class_1311.field_17715).method_17687(0.25F, 0.25F));
    public static final class_1299<class_1657> PLAYER = register("player", class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6F, 1.8F).method_55687(1.62F));

    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    private final float width;
    private final float height;
    private final float eyeHeight;
    private final boolean fireImmune;

    private class_1299(class_4049<T> factory, class_1311 spawnGroup, float width, float height, float eyeHeight, boolean fireImmune) {
        this.factory = factory;
        this.spawnGroup = spawnGroup;
        this.width = width;
        this.height = height;
        this.eyeHeight = eyeHeight;
        this.fireImmune = fireImmune;
    }

    static void bootstrap() {
    }

    private static <T extends class_1297> class_1299<T> register(String id, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), builder.method_5905(id));
    }

    public T method_5883(class_1937 world) {
        // Minecraft's create also returns null when the type's required features are not enabled
        // in the world; this stub makes no such check.
        return factory == null ? null : factory.create(this, world);
    }

    /** Creates the entity its "id" names and reads the rest of the data into it; empty for an unknown id. */
    public static Optional<class_1297> getEntityFromNbt(class_2487 nbt, class_1937 world) {
        // An unknown id gives empty here without the warning Minecraft logs when it skips the
        // entity.
        class_1299<?> type = class_7923.field_41177.method_10223(class_2960.method_60654(nbt.method_10558("id")));
        class_1297 entity = type == null ? null : type.method_5883(world);
        if (entity != null) {
            entity.method_5651(nbt);
        }
        return Optional.ofNullable(entity);
    }

    public class_1311 getSpawnGroup() {
        return spawnGroup;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getEyeHeight() {
        return eyeHeight;
    }

    public boolean isFireImmune() {
        return fireImmune;
    }

    public String getTranslationKey() {
        return class_7923.field_41177.method_10221(this).toTranslationKey("entity");
    }

    /** Stand-in for EntityType.EntityFactory. */
    @FunctionalInterface
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    /** Stand-in for EntityType.Builder. */
    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private final class_1311 spawnGroup;
        private float width = 0.6F;
        private float height = 1.8F;
        private float eyeHeight = -1.0F;
        /**
         * Never set, since this builder lacks Minecraft's makeFireImmune, so no type made here is
         * fire-immune.
         */
        private boolean fireImmune;

        private class_1300(class_4049<T> factory, class_1311 spawnGroup) {
            this.factory = factory;
            this.spawnGroup = spawnGroup;
        }

        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory, spawnGroup);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1300<T> method_55687(float eyeHeight) {
            this.eyeHeight = eyeHeight;
            return this;
        }

        /**
         * The range is ignored here; Minecraft's builder stores it as the type's tracking range.
         */
        public class_1300<T> method_27299(int maxTrackingRange) {
            return this;
        }

        /** Without a set eye height the eyes are at 85% of the height. */
        public class_1299<T> method_5905(String id) {
            return new class_1299<>(factory, spawnGroup, width, height, eyeHeight >= 0 ? eyeHeight : height * 0.85F, fireImmune);
        }
    }
}
