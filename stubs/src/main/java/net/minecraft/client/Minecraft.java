// Stands in for the game client: its player, the open screen and its main thread.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();
    public LocalPlayer player;
    public Screen screen;

    public static Minecraft getInstance() {
        return instance;
    }

    /**
     * The stand-in runs client and server on one thread, so the task runs at once.
     */
    public void execute(Runnable task) {
        task.run();
    }

    public void setScreen(Screen screen) {
        this.screen = screen;
    }
}
