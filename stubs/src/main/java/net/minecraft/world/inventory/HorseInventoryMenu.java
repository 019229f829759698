// Stands in for the game's horse menu: saddle (0), armor (1), then the player's inventory.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class HorseInventoryMenu extends AbstractContainerMenu {
    public HorseInventoryMenu(int containerId, Inventory inventory) {
        super(null, containerId);
        SimpleContainer horse = new SimpleContainer(2);
        addSlot(new Slot(horse, 0, 0, 0) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // No check that the horse can be saddled, which the game makes.
                return stack.m_41720_() == Items.f_42450_ && !m_6657_();
            }
        });
        addSlot(new Slot(horse, 1, 0, 0) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_41720_().toString().endsWith("horse_armor");
            }
        });
        addPlayerSlots(inventory);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack stack = f_38839_.get(index).m_7993_();
        if (index < 2) moveItemStackTo(stack, 2, f_38839_.size(), true);
        else moveItemStackTo(stack, 0, 2, false);
        // Always empty, unlike the game's copy of the moved stack.
        return ItemStack.f_41583_;
    }
}
