// Stand-in for DataFixerUpper's Codec, enough for this mod to run.
package com.mojang.serialization;

import java.util.function.Function;

/** Turns a value into a plain Java form and back. */
public interface Codec<A> {
    Codec<Integer> INT = of(value -> value, form -> ((Number) form).intValue());

    Object encode(A value);

    A decode(Object form);

    static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
        return new Codec<>() {
            public Object encode(A value) {
                return encoder.apply(value);
            }

            public A decode(Object form) {
                return decoder.apply(form);
            }
        };
    }
}
