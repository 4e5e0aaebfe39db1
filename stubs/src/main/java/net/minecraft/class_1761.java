// Stand-in for Minecraft's ItemGroup (class_1761): a creative tab; building its entries runs its collector, then Fabric's modify event.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_7914 entryCollector;
    private List<class_1799> displayStacks = List.of();

    private class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    public class_2561 getDisplayName() {
        return displayName;
    }

    public class_1799 getIcon() {
        // The supplier runs on every call here, whereas Minecraft's ItemGroup calls it once and
        // keeps the stack.
        return iconSupplier.get();
    }

    public void updateEntries(class_8128 displayContext) {
        List<class_1799> stacks = new ArrayList<>();
        FabricItemGroupEntries entries = new FabricItemGroupEntries(stacks);
        entryCollector.accept(displayContext, entries);
        class_7923.field_44687.method_40264(class_5321.method_29179(class_7924.field_44688, class_7923.field_44687.method_10221(this)))
                .flatMap(class_6880::getKey)
                .ifPresent(key -> ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(entries));
        displayStacks = List.copyOf(stacks);
    }

    public List<class_1799> getDisplayStacks() {
        return displayStacks;
    }

    /** Stand-in for ItemGroup.Entries. */
    public interface class_7704 {
        void add(class_1799 stack);

        default void method_45421(class_1935 item) {
            add(new class_1799(item));
        }
    }

    /** Stand-in for ItemGroup.EntryCollector. */
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    /** Stand-in for ItemGroup.DisplayContext. */
    public record class_8128(class_7699 enabledFeatures, boolean hasPermissions, class_7225.class_7874 lookup) {
    }

    /** Stand-in for ItemGroup.Builder. */
    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43470("");
        private Supplier<class_1799> icon = () -> class_1799.field_8037;
        private class_7914 entries = (context, e) -> {
        };

        public class_7913 method_47320(Supplier<class_1799> icon) {
            this.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 displayName) {
            this.displayName = displayName;
            return this;
        }

        public class_7913 method_47317(class_7914 entries) {
            this.entries = entries;
            return this;
        }

        public class_1761 method_47324() {
            return new class_1761(displayName, icon, entries);
        }
    }
}
