/*
 * Handles shift-clicks in the player inventory menu for armor and offhand items. Mob.m_147233_
 * gives the clicked stack's equipment slot, which is mapped to a fixed menu index. If that slot
 * reports m_6657_ false, a one-count copy is placed there, the source gets m_41774_(1) and is taken
 * through its m_142406_, so a crafting result uses up its ingredients, and the original is
 * cancelled; otherwise vanilla runs.
 */
package com.ralriro.stackableitems.mixin;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.RecipeBookMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = InventoryMenu.class)
public abstract class MixInventoryMenu extends RecipeBookMenu<CraftingContainer> {
    public MixInventoryMenu(MenuType<?> menuType, int containerId) {
        super(menuType, containerId);
    }

    @Inject(method = "quickMoveStack", at = @At("HEAD"), cancellable = true)
    private void quickMoveStack(Player player, int index, CallbackInfoReturnable<ItemStack> cir) {
        Slot slot = this.f_38839_.get(index);
        if (!slot.m_6657_()) return;

        ItemStack itemStack = slot.m_7993_();
        EquipmentSlot equipmentSlot = Mob.m_147233_(itemStack);

        // Armor slots are menu slots 5-8, the offhand is slot 45
        int target = -1;
        if (equipmentSlot.m_20743_() == EquipmentSlot.Type.ARMOR) {
            // Menu index is 8 minus the equipment index, so index 0 maps to slot 8 and index 3
            // maps to slot 5.
            target = 8 - equipmentSlot.m_20749_();
        }
        if (equipmentSlot == EquipmentSlot.OFFHAND) {
            target = 45;
        }
        // Other equipment types leave target at -1 and fall through. Clicking the armor or offhand
        // slot itself also falls through, since that target then reports m_6657_ true.
        if (target != -1 && !this.f_38839_.get(target).m_6657_()) {
            ItemStack copy = itemStack.m_41777_();
            copy.m_41764_(1);
            this.f_38839_.get(target).m_5852_(copy);
            itemStack.m_41774_(1);
            slot.m_6654_();
            slot.m_142406_(player, copy);
            cir.setReturnValue(ItemStack.f_41583_);
        }
    }
}
