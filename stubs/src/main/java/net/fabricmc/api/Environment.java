// Stand-in for Fabric Loader's @Environment, enough for this mod to run.
package net.fabricmc.api;

import java.lang.annotation.*;

/** Marks code that exists on one side only; the stand-in runs a client, so it strips nothing. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR, ElementType.PACKAGE})
public @interface Environment {
    EnvType value();
}
