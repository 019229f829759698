// Stands in for the game's network connection of a player; the stand-in has one process and no wire.
package net.minecraft.network;

public class Connection {
}
