// Stands in for the game's player inventory: 36 main slots (0-8 the hotbar), armor feet to head
// (36-39) and the offhand (40).
package net.minecraft.world.entity.player;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;

public class Inventory extends SimpleContainer {
    public Inventory() {
        super(41);
    }

    /**
     * add: fills stacks of the same item, then empty slots, in slot order; false when some is left.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int slot = 0; slot < 36 && !stack.m_41619_(); slot++) {
            ItemStack held = getItem(slot);
            if (held.m_41619_()) {
                setItem(slot, stack.m_41620_(Math.min(stack.m_41613_(), stack.m_41741_())));
            } else if (held.m_41720_() == stack.m_41720_()) {
                int moved = Math.min(stack.m_41613_(), Math.max(0, held.m_41741_() - held.m_41613_()));
                held.m_41769_(moved);
                stack.m_41774_(moved);
            }
        }
        return stack.m_41619_();
    }
}
