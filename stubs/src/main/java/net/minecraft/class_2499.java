// Stand-in for Minecraft's NbtList (class_2499), enough for this mod to run.
package net.minecraft;

import java.util.ArrayList;

/**
 * Unlike Minecraft's list, elements of mixed types are accepted.
 */
public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    public class_2487 method_10602(int index) {
        return index >= 0 && index < size() && get(index) instanceof class_2487 c ? c : new class_2487();
    }

    /** 10 for a list of compounds, 9 for a list of lists, 0 when empty. */
    public int getElementType() {
        return isEmpty() ? 0 : get(0) instanceof class_2487 ? COMPOUND_TYPE : 9;
    }

    @Override
    public class_2520 method_10707() {
        class_2499 copy = new class_2499();
        forEach(e -> copy.add(e.method_10707()));
        return copy;
    }
}
