// Stands in for the game's confirm-link screen: it asks whether to open a link and hands the answer
// to its callback.
package net.minecraft.client.gui.screens;

import java.util.function.Consumer;

public class ConfirmLinkScreen extends Screen {
    public final Consumer<Boolean> callback;
    private final String url;

    public ConfirmLinkScreen(Consumer<Boolean> callback, String url, boolean trusted) {
        this.callback = callback;
        this.url = url;
    }

    @Override
    public String toString() {
        return "Open this link? " + url + " (yes/no)";
    }
}
