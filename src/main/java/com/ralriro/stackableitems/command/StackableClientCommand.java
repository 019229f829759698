/*
 * Client-side command actions. Help opens a confirm-link screen for HandlerBase.WIKI. The two
 * setters read the client config as JSON, overwrite one key only when it already holds a value of
 * the matching primitive type, and write the file back pretty-printed. They then reload it through
 * initClient and send a chat message with the new value capitalized in yellow. An I/O failure
 * becomes a RuntimeException, so no reload or message follows.
 */
package com.ralriro.stackableitems.command;

import com.ralriro.stackableitems.StackableItemsClient;
import com.ralriro.stackableitems.handler.HandlerBase;
import com.ralriro.stackableitems.handler.HandlerConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConfirmLinkScreen;
import net.minecraft.network.chat.Component;

public class StackableClientCommand {
    private static final Minecraft client = Minecraft.getInstance();

    public static void executeHelp() {
        // Without a player, nothing happens.
        if (client.player != null) {
            // Opening the screen is queued onto the client thread through execute.
            client.execute(() -> client.setScreen(new ConfirmLinkScreen(openLink -> {
                if (openLink) {
                    Util.getPlatform().openUri(HandlerBase.WIKI);
                }
                // Clears the screen whether the link was accepted or declined.
                client.setScreen(null);
            }, HandlerBase.WIKI, true)));
        }
    }

    public static void executeShowHeldItem(boolean value) {
        File file = StackableItemsClient.file();
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        // Capitalizes the first letter, so true shows as "True".
        Component showHeld = Component.literal(String.valueOf(value).substring(0, 1).toUpperCase() + String.valueOf(value).substring(1)).withStyle(ChatFormatting.YELLOW);
        try {
            JsonObject json;
            try (FileReader reader = new FileReader(file)) {
                json = gson.fromJson(reader, JsonObject.class);
            }

            // addProperty on an existing key only replaces its value. If the key is missing or not
            // a boolean, the file is rewritten with its content unchanged.
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                String key = entry.getKey();
                if (key.equals("showHeldItem")) {
                    if (entry.getValue().isJsonPrimitive()) {
                        JsonPrimitive val = entry.getValue().getAsJsonPrimitive();
                        if (val.isBoolean()) {
                            json.addProperty(key, value);
                        }
                    }
                }
            }

            // Rewriting always reformats the file with pretty printing, even when no value
            // changed.
            try (FileWriter writer = new FileWriter(file)) {
                gson.toJson(json, writer);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // Reloads so the in-memory client config matches what was just written.
        HandlerConfig.initClient(StackableItemsClient.file());
        assert client.player != null;
        client.player.displayClientMessage(Component.translatable("command.stackableitems.client.showHeldItem", showHeld), false);
    }

    public static void executeCountType(String type) {
        File file = StackableItemsClient.file();
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        // An empty type makes substring throw before the file is read.
        Component countType = Component.literal(type.substring(0, 1).toUpperCase() + type.substring(1)).withStyle(ChatFormatting.YELLOW);
        try {
            JsonObject json;
            try (FileReader reader = new FileReader(file)) {
                json = gson.fromJson(reader, JsonObject.class);
            }

            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                String key = entry.getKey();
                if (key.equals("countType")) {
                    if (entry.getValue().isJsonPrimitive()) {
                        JsonPrimitive val = entry.getValue().getAsJsonPrimitive();
                        // Only an existing string value is replaced, and type is stored exactly as
                        // given.
                        if (val.isString()) {
                            json.addProperty(key, type);
                        }
                    }
                }
            }

            try (FileWriter writer = new FileWriter(file)) {
                gson.toJson(json, writer);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        // As in executeShowHeldItem, the reload follows the write, so the new count type takes
        // effect right away.
        HandlerConfig.initClient(StackableItemsClient.file());
        assert client.player != null;
        client.player.displayClientMessage(Component.translatable("command.stackableitems.client.countType", countType), false);
    }
}
