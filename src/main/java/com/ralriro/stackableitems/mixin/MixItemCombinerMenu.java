/*
 * Handles shift-clicks on slot 2 of an anvil menu so that one result item is taken. When both
 * input slots hold stacks, a one-count copy of the output goes through the slot's m_142406_ with
 * the player. It is then given to the inventory through m_36054_, or passed to m_36176_ if that
 * returns false. Other combiner menus and other indexes run the original method.
 */
package com.ralriro.stackableitems.mixin;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ItemCombinerMenu.class)
public abstract class MixItemCombinerMenu extends AbstractContainerMenu {

    protected MixItemCombinerMenu(@Nullable MenuType<?> menuType, int containerId) {
        super(menuType, containerId);
    }

    @Inject(method = "quickMoveStack", at = @At("HEAD"), cancellable = true)
    private void quickMoveStack(Player player, int index, CallbackInfoReturnable<ItemStack> cir) {
        // Shift-clicking the anvil result takes a single item
        if ((Object) this instanceof AnvilMenu && index == 2) {
            ItemStack input1 = this.f_38839_.get(0).m_7993_();
            ItemStack input2 = this.f_38839_.get(1).m_7993_();

            // If either input is m_41619_, the original method handles the click unchanged.
            if (input1.m_41619_() || input2.m_41619_()) {
                return;
            }

            Slot slot = this.f_38839_.get(index);
            if (!slot.m_6657_()) return;

            // The player receives the copy, not the slot's own stack, and this method sets no
            // count on the output slot itself.
            ItemStack itemStack = slot.m_7993_().m_41777_();
            itemStack.m_41764_(1);
            slot.m_142406_(player, itemStack);

            if (!player.m_150109_().m_36054_(itemStack)) {
                player.m_36176_(itemStack, false);
            }

            // Returning the one-count copy cancels the original quickMoveStack for this click.
            cir.setReturnValue(itemStack);
        }
    }
}
