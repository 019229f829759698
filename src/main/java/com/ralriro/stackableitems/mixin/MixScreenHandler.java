/*
 * Adjusts two class_1703 behaviours. In class_1720 handlers, a head injection into insertItem
 * places at most one class_1755 item into slot 1 when the index range covers it. method_7617 is
 * overwritten to compute quick-craft amounts.
 */
package com.ralriro.stackableitems.mixin;

import java.util.Set;

import net.minecraft.class_1703;
import net.minecraft.class_1720;
import net.minecraft.class_1735;
import net.minecraft.class_1755;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1703.class)
public class MixScreenHandler {
    @Inject(method = "insertItem", at = @At(value = "HEAD"), cancellable = true)
    private void insertItem(class_1799 stack, int startIndex, int endIndex, boolean fromLast, CallbackInfoReturnable<Boolean> info) {
        if (((Object) this instanceof class_1720)) {
            // The condition startIndex <= 1 < endIndex lets a range of 0 to 3 qualify but not 2 to
            // 5. Other stacks or ranges fall through to the original.
            if ((stack.method_7909() instanceof class_1755) && startIndex <= 1 && 1 < endIndex) {
                class_1735 fuel = ((class_1703) (Object) this).method_7611(1);
                if (fuel.method_7680(stack) && fuel.method_7677().method_7947() < 1) {
                    class_1799 copy = stack.method_7971(1);
                    if (fuel.method_7680(copy) && fuel.method_7677().method_7960()) {
                        fuel.method_53512(copy);
                        fuel.method_7668();
                        info.setReturnValue(true);
                        return;
                    }
                }
                // Once a class_1755 stack targets a range holding index 1, false is returned
                // whenever slot 1 cannot take it. The original never tries the other slots in that
                // range.
                info.setReturnValue(false);
            }
        }
    }

    // Quick-craft split: 0 divides evenly, 1 places one item, 2 fills up to the max count
    @Overwrite
    public static int method_7617(Set<class_1735> slots, int mode, class_1799 stack) {
        return switch (mode) {
            // For example, 10 items over 3 slots gives 3 each. An empty set counts as size 1, so
            // there is no division by zero.
            case 0 -> stack.method_7947() / Math.max(1, slots.size());
            case 1 -> 1;
            case 2 -> stack.method_7914();
            // Any other mode returns the whole count of the stack.
            default -> stack.method_7947();
        };
    }
}
