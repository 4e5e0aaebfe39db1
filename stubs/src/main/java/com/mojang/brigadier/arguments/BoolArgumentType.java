// Stand-in for Brigadier's BoolArgumentType, enough for this mod to run.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {
    public static BoolArgumentType bool() { return new BoolArgumentType(); }

    public static boolean getBool(CommandContext<?> context, String name) { return context.getArgument(name, Boolean.class); }

    public Boolean parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String word = reader.readUnquotedString();
        // Only bare words match; Brigadier's own reader also accepts them in quotes.
        if (word.equals("true") || word.equals("false")) return word.equals("true");
        throw new CommandSyntaxException("Expected true or false, got '" + word + "'", reader.getString(), start);
    }
}
