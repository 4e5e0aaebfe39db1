// Stand-in for DataFixerUpper's MapCodec, enough for this mod to run.
package com.mojang.serialization;

import java.util.function.Function;

/** Rebuilds a value from its settings object (the form a block codec decodes). */
public final class MapCodec<A> {
    private final Function<Object, A> decoder;

    public MapCodec(Function<Object, A> decoder) {
        this.decoder = decoder;
    }

    public A decode(Object form) {
        return decoder.apply(form);
    }
}
