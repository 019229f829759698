// Stands in for the game's menu that combines two inputs (0, 1) into a result (2), then the player's
// inventory; taking the result uses one of each input.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class ItemCombinerMenu extends AbstractContainerMenu {
    protected ItemCombinerMenu(MenuType<?> menuType, int containerId, Inventory inventory) {
        super(menuType, containerId);
        SimpleContainer inputs = new SimpleContainer(2);
        addSlot(new Slot(inputs, 0, 0, 0));
        addSlot(new Slot(inputs, 1, 0, 0));
        addSlot(new Slot(new SimpleContainer(1), 0, 0, 0) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return false;
            }

            @Override
            public void m_142406_(Player player, ItemStack stack) {
                // Every combiner here uses one of each input; the game lets each menu decide, and
                // an anvil may use several.
                inputs.getItem(0).m_41774_(1);
                inputs.getItem(1).m_41774_(1);
            }
        });
        addPlayerSlots(inventory);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        ItemStack stack = f_38839_.get(index).m_7993_();
        if (index < 3) moveItemStackTo(stack, 3, f_38839_.size(), true);
        else moveItemStackTo(stack, 0, 2, false);
        return ItemStack.f_41583_;
    }
}
