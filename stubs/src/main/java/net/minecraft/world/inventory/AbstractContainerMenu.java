// Stands in for the game's menu: a list of slots and the moves between them.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    protected void addSlot(Slot slot) {
        f_38839_.add(slot);
    }

    /**
     * The player's main inventory, then the hotbar, as the game puts them after a menu's own slots.
     */
    protected void addPlayerSlots(Inventory inventory) {
        for (int slot = 9; slot < 36; slot++) addSlot(new Slot(inventory, slot, 0, 0));
        for (int slot = 0; slot < 9; slot++) addSlot(new Slot(inventory, slot, 0, 0));
    }

    /**
     * getSlot
     */
    public Slot m_38853_(int index) {
        return f_38839_.get(index);
    }

    /**
     * Moves the stack into the slots from start to end: first onto stacks of the same item, then into
     * empty slots that take it; true when anything moved.
     */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int step = 0; step < end - start && !stack.m_41619_(); step++) {
                Slot slot = f_38839_.get(fromLast ? end - 1 - step : start + step);
                ItemStack held = slot.m_7993_();
                int max = Math.min(slot.m_6641_(), stack.m_41741_());
                if (pass == 0 && !held.m_41619_() && held.m_41720_() == stack.m_41720_() && held.m_41613_() < max) {
                    int count = Math.min(stack.m_41613_(), max - held.m_41613_());
                    held.m_41769_(count);
                    stack.m_41774_(count);
                    slot.m_6654_();
                    moved = true;
                } else if (pass == 1 && !slot.m_6657_() && slot.m_5857_(stack)) {
                    slot.m_5852_(stack.m_41620_(Math.min(stack.m_41613_(), max)));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /**
     * The count each slot gets when a stack is dragged over slots: mode 0 shares it out, 1 gives
     * one, 2 gives a full stack, each added to the slot's own count.
     */
    public static void m_38922_(Set<Slot> slots, int mode, ItemStack stack, int slotStackSize) {
        switch (mode) {
            case 0 -> stack.m_41764_((int) Math.floor((float) stack.m_41613_() / slots.size()));
            case 1 -> stack.m_41764_(1);
            case 2 -> stack.m_41764_(stack.m_41741_());
        }
        stack.m_41769_(slotStackSize);
    }
}
