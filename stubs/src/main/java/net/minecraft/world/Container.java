// Stands in for the game's container: numbered stacks and the most each slot holds.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack stack);

    /**
     * getMaxStackSize
     */
    default int m_6893_() {
        return 64;
    }
}
