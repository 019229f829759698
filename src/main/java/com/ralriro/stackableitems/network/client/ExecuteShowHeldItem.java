/*
 * Server-to-client message carrying one boolean. send builds it for a single player, toBytes
 * writes the flag, and the buffer constructor reads it back on the client. handle then queues
 * StackableClientCommand.executeShowHeldItem with that flag.
 */
package com.ralriro.stackableitems.network.client;

import com.ralriro.stackableitems.command.StackableClientCommand;
import com.ralriro.stackableitems.network.ServerNetworking;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.PacketDistributor;

public class ExecuteShowHeldItem {
    private final boolean value;

    public ExecuteShowHeldItem(boolean value) {
        this.value = value;
    }

    /**
     * Must read exactly what toBytes writes, one boolean in the same order, or the decoded flag is
     * wrong.
     */
    public ExecuteShowHeldItem(FriendlyByteBuf buf) {
        this.value = buf.readBoolean();
    }

    public void toBytes(FriendlyByteBuf buf) {
        buf.writeBoolean(value);
    }

    public void handle(CustomPayloadEvent.Context context) {
        // The lambda captures the final field, so the queued call still gets the decoded flag even
        // though it runs after handle returns.
        context.enqueueWork(() -> StackableClientCommand.executeShowHeldItem(value));
        context.setPacketHandled(true);
    }

    public static void send(ServerPlayer player, boolean value) {
        ServerNetworking.instance.send(new ExecuteShowHeldItem(value), PacketDistributor.PLAYER.with(player));
    }
}
