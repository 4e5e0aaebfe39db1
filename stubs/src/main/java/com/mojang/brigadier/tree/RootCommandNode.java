// Stand-in for Brigadier's RootCommandNode, enough for this mod to run.
package com.mojang.brigadier.tree;

public class RootCommandNode<S> extends CommandNode<S> {
    public RootCommandNode() { super("", null, s -> true); }
}
