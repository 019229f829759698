// Stands in for the game's menu slot: one place in a container.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Container container;
    private final int slot;

    public Slot(Container container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
    }

    /**
     * mayPlace
     */
    public boolean m_5857_(ItemStack stack) {
        return true;
    }

    /**
     * getItem
     */
    public ItemStack m_7993_() {
        return container.getItem(slot);
    }

    /**
     * hasItem
     */
    public boolean m_6657_() {
        return !m_7993_().m_41619_();
    }

    /**
     * set
     */
    public void m_5852_(ItemStack stack) {
        container.setItem(slot, stack);
        m_6654_();
    }

    /**
     * setChanged: the stand-in saves nothing, so there is nothing to mark.
     */
    public void m_6654_() {
    }

    /**
     * getMaxStackSize
     */
    public int m_6641_() {
        return container.m_6893_();
    }

    /**
     * onTake
     */
    public void m_142406_(Player player, ItemStack stack) {
        m_6654_();
    }
}
