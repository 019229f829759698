/*
 * Injects at the head of quickMove in class_4861 and acts only when the handler is a class_1706
 * and slot index 2 is moved. In that case it hands out one item instead of letting the original
 * method run. Both field_7761 entries 0 and 1 must fail method_7960, and entry 2 must pass
 * method_7681. If either check fails, the injection returns early and the original quickMove runs.
 */
package com.ralriro.stackableitems.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1706;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;
import net.minecraft.class_4861;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_4861.class)
public abstract class MixForgingScreenHandler extends class_1703 {
    protected MixForgingScreenHandler(@Nullable class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    @Inject(method = "quickMove", at = @At(value = "HEAD"), cancellable = true)
    private void quickMove(class_1657 player, int slot, CallbackInfoReturnable<class_1799> cir) {
        if ((Object) this instanceof class_1706 && slot == 2) {
            class_1799 input1 = this.field_7761.get(0).method_7677();
            class_1799 input2 = this.field_7761.get(1).method_7677();
            if (input1.method_7960() || input2.method_7960()) return;
            class_1735 resultSlot = this.field_7761.get(slot);
            if (!resultSlot.method_7681()) return;
            class_1799 result = resultSlot.method_7677().method_7972();
            // The copy is cut to one item, so method_7667 and the player's inventory each see a
            // single item, whatever the count shown in slot 2. If method_7394 fails, the item goes
            // to method_7328 instead.
            result.method_7939(1);
            resultSlot.method_7667(player, result);
            if (!player.method_31548().method_7394(result)) {
                player.method_7328(result, false);
            }
            // Setting the return value cancels the original quickMove for this case.
            cir.setReturnValue(result);
        }
    }
}
