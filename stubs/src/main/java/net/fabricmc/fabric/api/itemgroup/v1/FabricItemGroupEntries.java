// Stand-in for Fabric API's FabricItemGroupEntries: a tab's entries, with insertion beside an anchor.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.List;

import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_1935;

public class FabricItemGroupEntries implements class_1761.class_7704 {
    /**
     * One list here; Fabric's entries keep display and search-tab stacks apart.
     */
    private final List<class_1799> stacks;

    public FabricItemGroupEntries(List<class_1799> stacks) {
        this.stacks = stacks;
    }

    @Override
    public void add(class_1799 stack) {
        stacks.add(stack);
    }

    public void addAfter(class_1935 anchor, class_1935... items) {
        insert(anchor, 1, items);
    }

    public void addBefore(class_1935 anchor, class_1935... items) {
        insert(anchor, 0, items);
    }

    /** Puts the items beside the anchor's first stack, or at the end when the tab has no anchor. */
    private void insert(class_1935 anchor, int after, class_1935... items) {
        int index = stacks.size();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_31574(anchor.method_8389())) {
                index = i + after;
                break;
            }
        }
        for (class_1935 item : items) {
            stacks.add(index++, new class_1799(item));
        }
    }
}
