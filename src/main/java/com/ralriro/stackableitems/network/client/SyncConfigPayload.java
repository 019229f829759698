/*
 * Copies the server's stack-size config to clients as JSON and rebuilds the item-to-stack-size map
 * from it. The payload has no fields. Encoding serializes the static HandlerConfig.SERVER at the
 * moment of sending, and decoding overwrites the receiver's HandlerConfig.SERVER inside the
 * constructor, before handle runs. handle then recomputes StackableItems.ITEM_STACK_OVERRIDES from
 * the replaced config.
 */
package com.ralriro.stackableitems.network.client;

import com.ralriro.stackableitems.StackableItems;
import com.ralriro.stackableitems.handler.HandlerConfig;
import com.ralriro.stackableitems.network.ServerNetworking;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BannerItem;
import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.DispensibleContainerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MinecartItem;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.SignItem;
import net.minecraftforge.event.network.CustomPayloadEvent;
import net.minecraftforge.network.PacketDistributor;

public class SyncConfigPayload {
    public SyncConfigPayload() {
    }

    /**
     * Decoding replaces the static config as a side effect; the object itself stores nothing.
     */
    public SyncConfigPayload(FriendlyByteBuf buf) {
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        String json = buf.readUtf();
        HandlerConfig.SERVER = gson.fromJson(json, HandlerConfig.Server.class);
    }

    /**
     * The config is read when the message is encoded, not when it is constructed.
     */
    public void toBytes(FriendlyByteBuf buf) {
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        String json = gson.toJson(HandlerConfig.SERVER);
        buf.writeUtf(json);
    }

    public void handle(CustomPayloadEvent.Context context) {
        // Runs after the decoding constructor has replaced the config, so the rebuilt map uses the
        // received values.
        context.enqueueWork(() -> StackableItems.ITEM_STACK_OVERRIDES = configItemList());
        context.setPacketHandled(true);
    }

    // Assigns each registered item its group's stack size, then applies the explicit "id=count" entries on top.
    public static Map<Item, Integer> configItemList() {
        Map<Item, Integer> overrides = new HashMap<>();
        // The first matching branch wins, so an item that passes several tests gets the earliest
        // group. Items that match no branch get no entry.
        BuiltInRegistries.ITEM.forEach(item -> {
            if (item instanceof BoatItem) {
                overrides.put(item, HandlerConfig.SERVER.boatGroup);
            } else if (item instanceof DispensibleContainerItem || item == Items.MILK_BUCKET) {
                overrides.put(item, HandlerConfig.SERVER.bucketGroup);
            } else if (item instanceof MinecartItem) {
                overrides.put(item, HandlerConfig.SERVER.minecartGroup);
            } else if (item instanceof SignItem) {
                overrides.put(item, HandlerConfig.SERVER.signGroup);
            } else if (new ItemStack(item).toString().contains("music_disc")) {
                overrides.put(item, HandlerConfig.SERVER.musicDiscGroup);
            } else if (item instanceof PotionItem) {
                overrides.put(item, HandlerConfig.SERVER.potionGroup);
            } else if (new ItemStack(item).toString().contains("horse_armor")) {
                overrides.put(item, HandlerConfig.SERVER.horseArmorGroup);
            } else if (item instanceof BannerItem) {
                overrides.put(item, HandlerConfig.SERVER.bannerGroup);
            } else if (new ItemStack(item).toString().contains("banner_pattern")) {
                overrides.put(item, HandlerConfig.SERVER.bannerPatternGroup);
            } else if (item instanceof BedItem) {
                overrides.put(item, HandlerConfig.SERVER.bedGroup);
            } else if (new ItemStack(item).toString().contains("shulker_box")) {
                overrides.put(item, HandlerConfig.SERVER.shulkerBoxGroup);
            }
        });
        // Each entry is split at '=': the text before it is parsed as an item id and the text
        // after it as a count. Explicit entries run after the groups, so they replace group
        // values; for example, "minecraft:oak_boat=16" maps the oak boat to 16 instead of
        // boatGroup. An entry with no '=' throws ArrayIndexOutOfBoundsException, and a non-numeric
        // count throws NumberFormatException, which aborts the whole rebuild.
        HandlerConfig.SERVER.itemList.forEach((entry) -> overrides.put(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(entry.split("=")[0])), Integer.parseInt(entry.split("=")[1])));
        return overrides;
    }

    /**
     * Each online player gets a separate message, and each one serializes the config again when it
     * is encoded.
     */
    public static void sendToAll(MinecraftServer server) {
        for (ServerPlayer player : server.getPlayerList().getPlayers()) ServerNetworking.instance.send(new SyncConfigPayload(), PacketDistributor.PLAYER.with(player));
    }

    public static void sendToPlayer(ServerPlayer player) {
        ServerNetworking.instance.send(new SyncConfigPayload(), PacketDistributor.PLAYER.with(player));
    }
}
