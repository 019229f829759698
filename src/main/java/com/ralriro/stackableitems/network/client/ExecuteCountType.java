/*
 * Carries one string from the server to a single player's client, where it is passed to
 * StackableClientCommand.executeCountType. toBytes writes the string as UTF and the buffer
 * constructor reads it back in the same form.
 */
package com.ralriro.stackableitems.network.client;

import com.ralriro.stackableitems.command.StackableClientCommand;
import com.ralriro.stackableitems.network.ServerNetworking;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.PacketDistributor;

public class ExecuteCountType {
    private final String type;

    public ExecuteCountType(String type) {
        this.type = type;
    }

    public ExecuteCountType(FriendlyByteBuf buf) {
        this.type = buf.readUtf();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeUtf(this.type);
    }

    /**
     * enqueueWork schedules the command on the client's main thread instead of running it on the
     * network thread, and the packet is marked handled right away.
     */
    public void handle(CustomPayloadEvent.Context context) {
        context.enqueueWork(() -> StackableClientCommand.executeCountType(this.type));
        context.setPacketHandled(true);
    }

    /**
     * Goes only to the given player and needs ServerNetworking.init to have run first.
     */
    public static void send(ServerPlayer player, String type) {
        ServerNetworking.instance.send(new ExecuteCountType(type), PacketDistributor.PLAYER.with(player));
    }
}
