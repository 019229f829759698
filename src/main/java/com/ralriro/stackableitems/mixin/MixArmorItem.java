/*
 * Takes over the use method of class_1738 through a cancellable Mixin injection at its head, but
 * only when the held stack's method_7947 value is above 1. Stacks of 1 or fewer set no return
 * value, so the original use runs. Calling setReturnValue ends the target method with that result,
 * so each branch below replaces the original handling.
 */
package com.ralriro.stackableitems.mixin;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1799;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_9701;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1738.class)
public class MixArmorItem {
	@Inject(method = "use", at = @At("HEAD"), cancellable = true)
	private void use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> info) {
		class_1799 itemStack = user.method_5998(hand);
		class_1304 equipmentSlot = user.method_32326(itemStack);
		class_1799 equipped = user.method_6118(equipmentSlot);
		if (itemStack.method_7947() > 1) {
			// Equip a single item split off the stack instead of the whole stack
			class_1799 copy = itemStack.method_7972();
			copy.method_7939(1);
			// An empty slot takes the copy directly. An occupied slot is swapped only when the
			// condition below passes. Otherwise method_22431 returns the stack without equipping
			// anything.
			if (equipped.method_7960()) {
				user.method_5673(equipmentSlot, copy);
				itemStack.method_7934(1);
				info.setReturnValue(class_1271.method_29237(itemStack, world.method_8608()));
			} else if ((!class_1890.method_60142(equipped, class_9701.field_51656) || user.method_7337()) && !class_1799.method_7973(copy, equipped)) {
				// When method_7394 returns false for the displaced item, it is passed to
				// method_7328, so it is handed off before the next line overwrites the slot.
				if (!user.method_31548().method_7394(equipped)) {
					user.method_7328(equipped, false);
				}
				user.method_5673(equipmentSlot, copy);
				itemStack.method_7934(1);
				info.setReturnValue(class_1271.method_29237(itemStack, world.method_8608()));
			} else {
				info.setReturnValue(class_1271.method_22431(itemStack));
			}
		}
	}
}
