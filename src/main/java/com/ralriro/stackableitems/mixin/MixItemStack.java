package com.ralriro.stackableitems.mixin;

import com.ralriro.stackableitems.handler.HandlerConfig;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Shows the count of a stack above 1000 in its tooltip, as the client setting countType says:
 * "name" after the name, "tooltip" as a line of its own, "none" not at all.
 */
@Mixin(ItemStack.class)
public class MixItemStack {
    @Inject(method = "getTooltipLines", at = @At("RETURN"))
    private void getTooltipLines(CallbackInfoReturnable<List<Component>> cir) {
        ItemStack stack = (ItemStack) (Object) this;
        if (stack.m_41613_() <= 1000) return;
        // The same " (12.345)" text that MixInGameHud shows.
        Component count = Component.literal(" (" + NumberFormat.getInstance(Locale.GERMANY).format(stack.m_41613_()) + ")");
        List<Component> lines = cir.getReturnValue();
        switch (HandlerConfig.CLIENT.countType) {
            case "name" -> lines.set(0, lines.get(0).copy().append(count));
            case "tooltip" -> lines.add(count);
        }
    }
}
