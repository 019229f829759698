/*
 * Changes the horse inventory menu for stacked saddles and horse armor. A nested mixin on the
 * anonymous slot class fixes that slot's m_6641_ result at 1. A head injection on quickMoveStack
 * intercepts shift-clicks of such stacks holding more than one item and places a single copy into
 * a target slot. The original method runs only when no slot qualifies.
 */
package com.ralriro.stackableitems.mixin;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.HorseInventoryMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = HorseInventoryMenu.class)
public abstract class MixHorseInventoryMenu extends AbstractContainerMenu {

    /**
     * Java requires this constructor because the mixin extends AbstractContainerMenu; it only
     * forwards its arguments to super.
     */
    protected MixHorseInventoryMenu(@Nullable MenuType<?> menuType, int containerId) {
        super(menuType, containerId);
    }

    @Mixin(targets = "net/minecraft/world/inventory/HorseInventoryMenu$1")
    public static class SaddleSlot extends Slot {

        public SaddleSlot(Container container, int index, int x, int y) {
            super(container, index, x, y);
        }

        @Override
        public int m_6641_() {
            return 1;
        }
    }

    @Inject(method = "quickMoveStack", at = @At("HEAD"), cancellable = true)
    private void quickMoveStack(Player player, int index, CallbackInfoReturnable<ItemStack> cir) {
        Slot slot = this.f_38839_.get(index);
        ItemStack itemStack = slot.m_7993_();
        // A stack that is m_41619_ or holds one item or fewer goes to vanilla. So does an item
        // that is neither Items.f_42450_ nor has a toString containing "horse_armor". That test is
        // a substring match, so any item whose name contains the text qualifies.
        if (itemStack.m_41619_() || itemStack.m_41613_() <= 1 || !(itemStack.m_41720_().equals(Items.f_42450_) || itemStack.m_41720_().toString().contains("horse_armor"))) {
            return;
        }
        // Move a single saddle or horse armor into the first empty slot that accepts it
        for (Slot target : this.f_38839_) {
            if (target.m_5857_(itemStack) && target.m_7993_().m_41619_()) {
                // The target gets a one-count copy while the source keeps the rest after
                // m_41774_(1).
                ItemStack copy = itemStack.m_41777_();
                copy.m_41764_(1);
                target.m_5852_(copy);
                itemStack.m_41774_(1);
                slot.m_6654_();
                cir.setReturnValue(ItemStack.f_41583_);
                return;
            }
        }
    }
}
