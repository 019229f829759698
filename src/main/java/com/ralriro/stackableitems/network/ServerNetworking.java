/*
 * Sets up the mod's one Forge network channel and registers four messages on it, all sent from the
 * server to the client. The channel is kept in the static instance field, and the message classes
 * send through that field, so init must run before any of them sends. For each message, the buffer
 * constructor is the decoder, toBytes is the encoder and handle is the consumer.
 */
package com.ralriro.stackableitems.network;

import com.ralriro.stackableitems.handler.HandlerBase;
import com.ralriro.stackableitems.network.client.ExecuteCountType;
import com.ralriro.stackableitems.network.client.ExecuteHelp;
import com.ralriro.stackableitems.network.client.ExecuteShowHeldItem;
import com.ralriro.stackableitems.network.client.SyncConfigPayload;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.ChannelBuilder;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.SimpleChannel;

public class ServerNetworking {
    public static SimpleChannel instance;
    /**
     * Message ids come only from the order of the registrations below, so SyncConfigPayload gets
     * 0, ExecuteHelp 1, ExecuteShowHeldItem 2 and ExecuteCountType 3; reordering the calls changes
     * these ids.
     */
    private static int packetId = 0;

    /**
     * Post-increment returns the current value and then advances the counter, so the first call
     * yields 0.
     */
    private static int id() {
        return packetId++;
    }

    public static void init() {
        // Both version predicates return true for every status and version, so protocol version 1
        // never causes a peer to be rejected.
        SimpleChannel registrar = ChannelBuilder
                .named(ResourceLocation.fromNamespaceAndPath(HandlerBase.ID, "network"))
                .networkProtocolVersion(1)
                .clientAcceptedVersions((status, version) -> true)
                .serverAcceptedVersions((status, version) -> true)
                .simpleChannel();

        // Assigned before the messages are registered; every send method reads this field.
        instance = registrar;

        // PLAY_TO_CLIENT registers the message only for the server-to-client direction.
        registrar.messageBuilder(SyncConfigPayload.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(SyncConfigPayload::new)
                .encoder(SyncConfigPayload::toBytes)
                .consumer(SyncConfigPayload::handle)
                .add();

        registrar.messageBuilder(ExecuteHelp.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ExecuteHelp::new)
                .encoder(ExecuteHelp::toBytes)
                .consumer(ExecuteHelp::handle)
                .add();

        registrar.messageBuilder(ExecuteShowHeldItem.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ExecuteShowHeldItem::new)
                .encoder(ExecuteShowHeldItem::toBytes)
                .consumer(ExecuteShowHeldItem::handle)
                .add();

        registrar.messageBuilder(ExecuteCountType.class, id(), NetworkDirection.PLAY_TO_CLIENT)
                .decoder(ExecuteCountType::new)
                .encoder(ExecuteCountType::toBytes)
                .consumer(ExecuteCountType::handle)
                .add();
    }
}
