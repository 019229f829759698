/*
 * Head injection into useOnBlock of class_5634 that calls class_1747's method_7884 directly. The
 * player gets a new class_1802.field_8550 stack when three things hold: the result passes
 * method_23665, the player is non-null, and method_68878 is false. If method_7394 cannot take that
 * stack, it is dropped through method_7328.
 */
package com.ralriro.stackableitems.mixin;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_2248;
import net.minecraft.class_5633;
import net.minecraft.class_5634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_5634.class)
public abstract class MixPowderSnowBucketItem extends class_1747 implements class_5633 {
    public MixPowderSnowBucketItem(class_2248 block, class_1792.class_1793 settings) {
        super(block, settings);
    }

    @Inject(method = "useOnBlock", at = @At("HEAD"), cancellable = true)
    private void useOnBlock(class_1838 context, CallbackInfoReturnable<class_1269> info) {
        // Stacks with a count of zero or less skip the injection entirely.
        if ((context.method_8041().method_7947() > 0)) {
            // super resolves to class_1747, so the class_5634 version is bypassed here. The
            // effects of method_7884 stay even if the branch below is skipped.
            class_1269 actionResult = super.method_7884(context);
            class_1657 playerEntity = context.method_8036();
            if (actionResult.method_23665() && playerEntity != null && !playerEntity.method_68878()) {
                class_1799 itemStack = new class_1799(class_1802.field_8550);
                if (!playerEntity.method_31548().method_7394(itemStack)) {
                    playerEntity.method_7328(itemStack, false);
                }
                // Outside this branch no return value is set, so the original useOnBlock runs
                // next.
                info.setReturnValue(actionResult);
            }
        }
    }
}
