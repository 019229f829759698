// Stands in for the game's chat colours; the stand-in shows plain text.
package net.minecraft;

public enum ChatFormatting {
    GREEN, RED, YELLOW
}
