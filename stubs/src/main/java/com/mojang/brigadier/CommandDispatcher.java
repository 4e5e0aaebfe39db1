// Stand-in for Brigadier's CommandDispatcher, enough for this mod to run.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.*;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public RootCommandNode<S> getRoot() { return root; }

    /** A literal whose name is taken is merged into the existing node. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        // After a merge this returns the older node from the tree; Brigadier returns the newly
        // built one.
        return (LiteralCommandNode<S>) root.getChild(node.getName());
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> args = new HashMap<>();
        CommandNode<S> node = root;
        for (reader.skipWhitespace(); reader.canRead(); reader.skipWhitespace()) {
            int start = reader.getCursor();
            String word = reader.readUnquotedString();
            CommandNode<S> next = node.getChild(word);
            if (!(next instanceof LiteralCommandNode) || !next.canUse(source)) next = null;
            CommandSyntaxException failure = null;
            // The first argument child that parses wins, and later failures never retry the
            // others; Brigadier tries every branch and keeps the best.
            for (CommandNode<S> child : node.getChildren()) {
                if (next != null || !(child instanceof ArgumentCommandNode<S, ?> arg) || !child.canUse(source)) continue;
                reader.setCursor(start);
                try {
                    Object value = arg.getType().parse(reader);
                    if (reader.canRead() && reader.peek() != ' ')
                        throw new CommandSyntaxException("Junk after argument '" + arg.getName() + "'", input, reader.getCursor());
                    args.put(arg.getName(), value);
                    next = child;
                } catch (CommandSyntaxException e) {
                    if (failure == null) failure = e;
                }
            }
            if (next == null && failure != null) throw failure;
            if (next == null) throw new CommandSyntaxException((node.getCommand() == null ? "Unknown command '" : "Unexpected extra input '") + word + "'", input, start);
            node = next;
        }
        if (node.getCommand() == null)
            throw new CommandSyntaxException(node == root ? "Empty command" : "Incomplete command after '" + node.getName() + "'", input, reader.getCursor());
        return node.getCommand().run(new CommandContext<>(source, args));
    }
}
