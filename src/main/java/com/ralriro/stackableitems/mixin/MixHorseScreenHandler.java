/*
 * Changes two slot behaviours of class_1724. The nested SaddleSlot mixin targets the handler's
 * anonymous slot class and makes its method_7675 return 1. A head injection into quickMove moves
 * only one item when the stack holds more than one and is either class_1802.field_8175 or an item
 * whose toString contains "horse_armor". In that case a one-item copy goes to the first field_7761
 * slot that accepts it and is empty, and the original is cancelled. Otherwise the original
 * quickMove runs.
 */
package com.ralriro.stackableitems.mixin;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1703;
import net.minecraft.class_1724;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3917;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1724.class)
public abstract class MixHorseScreenHandler extends class_1703 {
    protected MixHorseScreenHandler(@Nullable class_3917<?> type, int syncId) {
        super(type, syncId);
    }

    @Mixin(targets = "net/minecraft/screen/HorseScreenHandler$1")
    public static class SaddleSlot extends class_1735 {
        public SaddleSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }

        @Override
        public int method_7675() {
            // Constant 1, independent of the stack or any config.
            return 1;
        }
    }

    @Inject(method = "quickMove", at = @At(value = "HEAD"), cancellable = true)
    private void quickMove(class_1657 player, int invSlot, CallbackInfoReturnable<class_1799> cir) {
        class_1735 slot = this.field_7761.get(invSlot);
        class_1799 stack = slot.method_7677();
        if (!stack.method_7960() && stack.method_7947() > 1 && (stack.method_7909().equals(class_1802.field_8175) || stack.method_7909().toString().contains("horse_armor"))) {
            for (class_1735 targetSlot : this.field_7761) {
                // The loop also visits the source slot, but skips it because that slot's stack is
                // not empty.
                if (targetSlot.method_7680(stack) && targetSlot.method_7677().method_7960()) {
                    class_1799 copy = stack.method_7972();
                    copy.method_7939(1);
                    targetSlot.method_53512(copy);
                    stack.method_7934(1);
                    slot.method_7668();
                    // For example, moving 3 saddles places one and leaves 2 in the source slot,
                    // and class_1799.field_8037 is returned.
                    cir.setReturnValue(class_1799.field_8037);
                    return;
                }
            }
        }
    }
}
