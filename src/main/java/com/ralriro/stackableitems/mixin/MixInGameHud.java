package com.ralriro.stackableitems.mixin;

import com.ralriro.stackableitems.handler.HandlerConfig;

import java.text.NumberFormat;
import java.util.Locale;

import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_329.class)
public class MixInGameHud {
    @Redirect(method = "renderHeldItemTooltip", at = @At(value = "INVOKE", target = "Lnet/minecraft/item/ItemStack;getName()Lnet/minecraft/text/Text;"))
    private class_2561 renderHeldItemTooltip(class_1799 instance) {
        // Locale.GERMANY groups digits with dots, so 12345 shows as " (12.345)".
        String count = " (" + NumberFormat.getInstance(Locale.GERMANY).format(instance.method_7947()) + ")";
        // Counts of 1000 or less, or showHeldItem off, keep the plain name.
        return (instance.method_7947() > 1000) && HandlerConfig.CLIENT.showHeldItem ? instance.method_7964().method_27661().method_10852(class_2561.method_43470(count)) : instance.method_7964();
    }
}
