// Stands in for the game's furnace menu: ingredient (0), fuel (1, buckets and fuel), result (2), then
// the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;

public class AbstractFurnaceMenu extends AbstractContainerMenu {
    public AbstractFurnaceMenu(int containerId, Inventory inventory) {
        super(null, containerId);
        SimpleContainer furnace = new SimpleContainer(3);
        addSlot(new Slot(furnace, 0, 0, 0));
        addSlot(new Slot(furnace, 1, 0, 0) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Only buckets; the game also takes any fuel.
                return stack.m_41720_() instanceof BucketItem;
            }
        });
        addSlot(new Slot(furnace, 2, 0, 0) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }
        });
        addPlayerSlots(inventory);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack stack = f_38839_.get(index).m_7993_();
        if (index < 3) moveItemStackTo(stack, 3, f_38839_.size(), true);
        else if (f_38839_.get(1).m_5857_(stack)) moveItemStackTo(stack, 1, 2, false);
        else moveItemStackTo(stack, 0, 1, false);
        // Always empty, unlike the game's copy of the moved stack.
        return ItemStack.f_41583_;
    }
}
