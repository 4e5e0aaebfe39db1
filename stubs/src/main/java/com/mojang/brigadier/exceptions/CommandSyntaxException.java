// Stand-in for Brigadier's CommandSyntaxException, enough for this mod to run.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message, null, false, false);
        this.input = input;
        this.cursor = cursor;
    }

    public int getCursor() { return cursor; }

    @Override
    public String getMessage() {
        // Brigadier's message instead shows nearby input marked <--[HERE].
        return super.getMessage() + " (position " + cursor + " in \"" + input + "\")";
    }
}
