// Stand-in for Brigadier's Message, enough for this mod to run.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
