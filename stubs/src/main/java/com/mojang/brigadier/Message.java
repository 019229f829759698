// Stands in for Brigadier's Message: text shown to a player.
package com.mojang.brigadier;

public interface Message {
    String getString();
}
