/*
 * Lets StackableItems.getMaxCount decide every item's stack size by replacing what
 * Item.getMaxStackSize returns, after that method has computed its own value.
 */
package com.ralriro.stackableitems.mixin;

import com.ralriro.stackableitems.StackableItems;

import net.minecraft.world.item.Item;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Makes every item's stack size the one StackableItems.getMaxCount gives for it.
 */
@Mixin(Item.class)
public class MixItem {
    @Inject(method = "getMaxStackSize", at = @At("RETURN"), cancellable = true)
    private void getMaxStackSize(CallbackInfoReturnable<Integer> cir) {
        // Casting through Object compiles because MixItem is not an Item at compile time; the size
        // the method computed goes in as getMaxCount's second argument.
        cir.setReturnValue(StackableItems.getMaxCount((Item) (Object) this, cir.getReturnValue()));
    }
}
