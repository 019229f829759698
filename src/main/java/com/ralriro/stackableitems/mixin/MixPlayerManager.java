package com.ralriro.stackableitems.mixin;

import com.ralriro.stackableitems.StackableItems;
import com.ralriro.stackableitems.handler.HandlerConfig;
import com.ralriro.stackableitems.network.client.SyncConfigPayload;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.CommonListenerCookie;
import net.minecraft.server.players.PlayerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(PlayerList.class)
public class MixPlayerManager {
    /**
     * This runs at TAIL, after the original connect logic. The config is reloaded from the
     * server's file on each connect and then sent to that player. With no m_20194_() result,
     * neither step happens.
     */
    @Inject(method = "placeNewPlayer", at = @At("TAIL"))
    private void onPlayerConnect(Connection connection, ServerPlayer player, CommonListenerCookie clientData, CallbackInfo ci) {
        if (player.m_20194_() != null) {
            HandlerConfig.initServer(StackableItems.file(player.m_20194_()));
            SyncConfigPayload.sendToPlayer(player);
        }
    }
}
