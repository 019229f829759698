// Stands in for the game's screen: what the client shows over the world.
package net.minecraft.client.gui.screens;

public class Screen {
}
