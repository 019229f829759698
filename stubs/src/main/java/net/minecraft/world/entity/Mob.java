// Stands in for the game's mob, for the slot an item is worn in.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public class Mob {
    /**
     * getEquipmentSlotForItem
     */
    public static EquipmentSlot m_147233_(ItemStack stack) {
        return stack.m_41720_().equipmentSlot;
    }
}
