/*
 * Mixin on the server's game packet handler that rewrites the int constant 64 inside
 * handleSetCreativeModeSlot to the value of StackableItems.integerMaxValue().
 */
package com.ralriro.stackableitems.mixin;

import com.ralriro.stackableitems.StackableItems;

import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

@Mixin(ServerGamePacketListenerImpl.class)
public class MixServerGamePacketListenerImpl {
    // Replaces the 64-item limit on creative-mode slot packets.
    @ModifyConstant(method = "handleSetCreativeModeSlot", constant = @Constant(intValue = 64))
    private int handleSetCreativeModeSlot(int original) {
        // The original argument is ignored, so every matched 64 in that method gets this same
        // value.
        return StackableItems.integerMaxValue();
    }
}
