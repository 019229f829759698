// Stands in for the game's login data handed on when a player joins; the stand-in has none.
package net.minecraft.server.network;

public class CommonListenerCookie {
}
