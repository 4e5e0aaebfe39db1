// Stand-in for Minecraft's RegistryWrapper (class_7225), enough for this mod to run.
package net.minecraft;

public interface class_7225<T> {
    /** Stand-in for RegistryWrapper.WrapperLookup: the registries a load or save may look things up in. */
    interface class_7874 {
    }
}
