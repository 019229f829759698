// Stands in for the game's command build context; the stand-in's arguments look items up directly.
package net.minecraft.commands;

public class CommandBuildContext {
}
