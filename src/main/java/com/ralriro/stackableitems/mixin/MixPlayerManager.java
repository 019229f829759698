package com.ralriro.stackableitems.mixin;

import com.ralriro.stackableitems.StackableItems;
import com.ralriro.stackableitems.handler.HandlerConfig;
import com.ralriro.stackableitems.network.client.SyncConfigPayload;

import net.minecraft.class_2535;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_8792;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3324.class)
public class MixPlayerManager {
    /**
     * This runs at TAIL, after the original connect logic. The config is reloaded from the
     * server's file on each connect and then sent to that player. With no method_5682() result,
     * neither step happens.
     */
    @Inject(method = "onPlayerConnect", at = @At("TAIL"))
    private void onPlayerConnect(class_2535 connection, class_3222 player, class_8792 clientData, CallbackInfo ci) {
        if (player.method_5682() != null) {
            HandlerConfig.initServer(StackableItems.file(player.method_5682()));
            SyncConfigPayload.sendToPlayer(player);
        }
    }
}
