/*
 * Server-to-client message with no payload: send addresses it to one player, and on arrival handle
 * queues StackableClientCommand.executeHelp on the context's work queue.
 */
package com.ralriro.stackableitems.network.client;

import com.ralriro.stackableitems.command.StackableClientCommand;
import com.ralriro.stackableitems.network.ServerNetworking;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.PacketDistributor;

public class ExecuteHelp {
    public ExecuteHelp() {}

    /**
     * Decoding constructor that reads nothing, because toBytes writes nothing; both must change
     * together if a field is added.
     */
    public ExecuteHelp(FriendlyByteBuf buf) {}

    public void toBytes(FriendlyByteBuf buf) {}

    /**
     * Marks the packet handled right after queuing, so the help call itself runs later when the
     * queued work is processed.
     */
    public void handle(CustomPayloadEvent.Context context) {
        context.enqueueWork(StackableClientCommand::executeHelp);
        context.setPacketHandled(true);
    }

    public static void send(ServerPlayer player) {
        ServerNetworking.instance.send(new ExecuteHelp(), PacketDistributor.PLAYER.with(player));
    }
}
