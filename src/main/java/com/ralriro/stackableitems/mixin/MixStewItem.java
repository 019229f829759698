/*
 * Mixin into finishUsing of class_1756, injected just before that method constructs a new
 * class_1799; when a player's stack still has a method_7947 value above zero, it hands over a
 * separate class_1802.field_8428 stack and returns the original stack.
 */
package com.ralriro.stackableitems.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1756;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1756.class)
public class MixStewItem {
    // When stew remains in the stack, give the bowl separately and keep the remaining stack
    @Inject(method = "finishUsing", at = @At(value = "NEW", target = "net/minecraft/item/ItemStack"), cancellable = true)
    private void finishUsing(class_1799 stack, class_1937 world, class_1309 user, CallbackInfoReturnable<class_1799> info) {
        // Non-player users fall through untouched, so the original method runs on.
        if (user instanceof class_1657 player) {
            if (stack.method_7947() > 0) {
                class_1799 bowl = new class_1799(class_1802.field_8428);
                if (!player.method_31548().method_7394(bowl))
                    player.method_7328(bowl, false);
                // Setting the return value cancels finishUsing before its own stack is built,
                // which needs cancellable = true.
                info.setReturnValue(stack);
            }
        }
    }
}
