/*
 * Adjusts how container menus move and split items. A head injection on moveItemStackTo handles
 * bucket moves in furnace menus by itself and cancels the original, whether or not it places
 * anything. A static overwrite decides the count of a stack dragged over a set of slots.
 */
package com.ralriro.stackableitems.mixin;

import java.util.Set;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.AbstractFurnaceMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = AbstractContainerMenu.class)
public class MixAbstractContainerMenu {

    @Inject(method = "moveItemStackTo", at = @At("HEAD"), cancellable = true)
    private void moveItemStackTo(ItemStack itemStack, int startIndex, int endIndex, boolean fromLast, CallbackInfoReturnable<Boolean> info) {
        AbstractContainerMenu menu = (AbstractContainerMenu) (Object) this;
        // Buckets only go into an empty furnace fuel slot, one at a time
        if (menu instanceof AbstractFurnaceMenu && itemStack.m_41720_() instanceof BucketItem && startIndex <= 1 && 1 < endIndex) {
            Slot slot = menu.m_38853_(1);
            if (slot.m_5857_(itemStack) && slot.m_7993_().m_41613_() < 1) {
                // itemStack is rebound to the result of m_41620_(1), so the second check and the
                // stored stack use that returned stack.
                itemStack = itemStack.m_41620_(1);
                if (slot.m_5857_(itemStack) && slot.m_7993_().m_41619_()) {
                    slot.m_5852_(itemStack);
                    slot.m_6654_();
                    info.setReturnValue(true);
                    return;
                }
            }
            // Any failed placement still sets false and cancels the original, so no other slot in
            // the range is tried.
            info.setReturnValue(false);
        }
    }

    /**
     * @reason Split the dragged stack across the slots with integer division
     */
    @Overwrite
    public static void m_38922_(Set<Slot> set, int mode, ItemStack itemStack, int stackSize) {
        switch (mode) {
            // Integer division gives each slot an equal share, so 10 items over 3 slots yields 3.
            // Math.max stops an empty set from dividing by zero.
            case 0 -> itemStack.m_41764_(itemStack.m_41613_() / Math.max(1, set.size()));
            case 1 -> itemStack.m_41764_(1);
            case 2 -> itemStack.m_41764_(itemStack.m_41741_());
        }
        // This runs for every mode, including values outside 0 to 2, which leave the count
        // untouched by the switch.
        itemStack.m_41769_(stackSize);
    }
}
