/*
 * Intercepts quickMove in class_1723 at its head. When method_32326 maps the stack to a class_1304
 * with a fixed target, one item moves there instead of the usual transfer. A class_1304 whose
 * method_5925 is class_1305.field_6178 targets index 8 minus method_5927, and field_6171 targets
 * index 45. Any other class_1304 leaves targetSlot at -1, so the original runs.
 */
package com.ralriro.stackableitems.mixin;

import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1723;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3917;
import net.minecraft.class_9884;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1723.class)
public abstract class MixPlayerScreenHandler extends class_9884 {
    public MixPlayerScreenHandler(class_3917<?> type, int syncId, int width, int height) {
        super(type, syncId, width, height);
    }

    @Inject(method = "quickMove", at = @At(value = "HEAD"), cancellable = true)
    private void quickMove(class_1657 player, int index, CallbackInfoReturnable<class_1799> cir) {
        class_1735 slot = this.field_7761.get(index);
        // A source slot failing method_7681 falls straight through to the original quickMove.
        if (slot.method_7681()) {
            class_1799 stack = slot.method_7677();
            class_1304 equipmentSlot = player.method_32326(stack);
            int targetSlot = -1;
            if (equipmentSlot.method_5925() == class_1304.class_1305.field_6178) {
                // For example, a method_5927 of 3 gives index 5, and 0 gives index 8.
                targetSlot = 8 - equipmentSlot.method_5927();
            }
            if (equipmentSlot == class_1304.field_6171) {
                targetSlot = 45;
            }
            // Only a target where method_7681 is false receives one copy, taken from the source
            // through method_7667 so a crafting output uses up its ingredients. Otherwise the
            // original quickMove runs.
            if (targetSlot != -1 && !this.field_7761.get(targetSlot).method_7681()) {
                class_1799 copy = stack.method_7972();
                copy.method_7939(1);
                this.field_7761.get(targetSlot).method_53512(copy);
                // The source loses one item before method_7668 and method_7667 run.
                stack.method_7934(1);
                slot.method_7668();
                slot.method_7667(player, copy);
                cir.setReturnValue(class_1799.field_8037);
            }

        }
    }
}
