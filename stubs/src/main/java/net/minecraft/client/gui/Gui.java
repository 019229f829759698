// Stands in for the game's HUD: it draws the name of the item last selected in the hotbar.
package net.minecraft.client.gui;

import net.minecraft.world.item.ItemStack;

public class Gui {
    public ItemStack lastToolHighlight = ItemStack.f_41583_;

    public void renderSelectedItemName(GuiGraphics graphics) {
        if (!lastToolHighlight.m_41619_()) graphics.drawString(lastToolHighlight.getHoverName());
    }
}
