/*
 * Routes three server-sent payload types to client command actions: each registered receiver calls
 * the matching command method, passing along the payload's value or type field.
 */
package com.ralriro.stackableitems.network;

import com.ralriro.stackableitems.command.StackableClientCommand;
import com.ralriro.stackableitems.network.client.ExecuteCountType;
import com.ralriro.stackableitems.network.client.ExecuteHelp;
import com.ralriro.stackableitems.network.client.ExecuteShowHeldItem;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class ClientNetworking {

    /**
     * Call once during client setup, before the server sends these payloads.
     */
    public static void init() {
        // The help payload's contents are ignored.
        ClientPlayNetworking.registerGlobalReceiver(ExecuteHelp.ID, (payload, context) ->
                StackableClientCommand.executeHelp());
        ClientPlayNetworking.registerGlobalReceiver(ExecuteShowHeldItem.ID, (payload, context) ->
                StackableClientCommand.executeShowHeldItem(payload.value()));
        ClientPlayNetworking.registerGlobalReceiver(ExecuteCountType.ID, (payload, context) ->
                StackableClientCommand.executeCountType(payload.type()));
    }
}
