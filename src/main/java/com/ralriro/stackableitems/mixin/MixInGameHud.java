/*
 * Redirects the getHoverName call in Gui.renderSelectedItemName. When m_41613_ exceeds 1000 and
 * HandlerConfig.CLIENT.showHeldItem is set, the shown name gets the count appended in parentheses.
 */
package com.ralriro.stackableitems.mixin;

import com.ralriro.stackableitems.handler.HandlerConfig;

import java.text.NumberFormat;
import java.util.Locale;

import net.minecraft.client.gui.Gui;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(Gui.class)
public class MixInGameHud {
    @Redirect(method = "renderSelectedItemName", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/ItemStack;getHoverName()Lnet/minecraft/network/chat/Component;"))
    private Component renderHeldItemTooltip(ItemStack instance) {
        // Built on every call, even when unused. German grouping turns 12345 into " (12.345)".
        String count = " (" + NumberFormat.getInstance(Locale.GERMANY).format(instance.m_41613_()) + ")";
        // The count is appended to copy(), not to the component that getHoverName returned.
        return (instance.m_41613_() > 1000) && HandlerConfig.CLIENT.showHeldItem ? instance.getHoverName().copy().append(Component.literal(count)) : instance.getHoverName();
    }
}
