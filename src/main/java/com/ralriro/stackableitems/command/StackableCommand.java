/*
 * Registers a "/stackable" Brigadier command tree and runs its handlers. The "client" branch
 * passes a count type, a held-item flag or a help request to the calling player through network
 * send calls. All other branches need permission level 2 and change the stack-size config in one
 * of two ways. Default and group edits read the config file as a JSON object, change one numeric
 * key and write it back. Add, list edit and remove change the shared HandlerConfig.SERVER item
 * list, whose entries have the form "id=count", and then write the whole object over the file.
 * After any change the handler calls StackableItems.syncConfigFile and reports back.
 */
package com.ralriro.stackableitems.command;

import com.ralriro.stackableitems.StackableItems;
import com.ralriro.stackableitems.handler.HandlerConfig;
import com.ralriro.stackableitems.network.client.ExecuteCountType;
import com.ralriro.stackableitems.network.client.ExecuteHelp;
import com.ralriro.stackableitems.network.client.ExecuteShowHeldItem;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.item.ItemArgument;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class StackableCommand {

    /**
     * Every count argument is limited to the range 1 through StackableItems.integerMaxValue(), so
     * Brigadier rejects zero and negative counts before a handler runs. The "type" arguments use
     * StringArgumentType.string(), and their suggestion providers only offer values. Any word or
     * quoted string still reaches executeCountType and executeEditGroup.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext access) {
        dispatcher.register(Commands.literal("stackable")
                .then(Commands.literal("client")
                        .then(Commands.literal("countType")
                                .then(Commands.argument("type", StringArgumentType.string()).suggests((context, builder) -> countTypeSuggests(builder)).executes(context -> executeCountType(context.getSource(), StringArgumentType.getString(context, "type")))))
                        .then(Commands.literal("showHeldItem")
                                .then(Commands.argument("value", BoolArgumentType.bool()).executes(context -> executeShowHeldItem(context.getSource(), BoolArgumentType.getBool(context, "value")))))
                        .then(Commands.literal("help").executes(context -> executeHelp(context.getSource()))))
                .then(Commands.literal("reload").requires(source -> source.hasPermission(2)).executes(context -> executeReload(context.getSource())))
                .then(Commands.literal("add").requires(source -> source.hasPermission(2))
                        .then(Commands.argument("item", ItemArgument.item(access))
                                .then(Commands.argument("count", IntegerArgumentType.integer(1, StackableItems.integerMaxValue())).executes(context -> executeAddItem(context.getSource(), ItemArgument.getItem(context, "item"), IntegerArgumentType.getInteger(context, "count"))))))
                .then(Commands.literal("edit").requires(source -> source.hasPermission(2))
                        .then(Commands.literal("maxDefault")
                                .then(Commands.argument("count", IntegerArgumentType.integer(1, StackableItems.integerMaxValue())).executes(context -> executeEditDefault(context.getSource(), IntegerArgumentType.getInteger(context, "count")))))
                        .then(Commands.literal("group")
                                .then(Commands.argument("type", StringArgumentType.string()).suggests(StackableCommand::groupListSuggests)
                                        .then(Commands.argument("count", IntegerArgumentType.integer(1, StackableItems.integerMaxValue())).executes(context -> executeEditGroup(context.getSource(), StringArgumentType.getString(context, "type"), IntegerArgumentType.getInteger(context, "count"))))))
                        .then(Commands.literal("list")
                                .then(Commands.argument("item", StackableArgumentType.id())
                                        .then(Commands.argument("count", IntegerArgumentType.integer(1, StackableItems.integerMaxValue())).executes(context -> executeEditList(context.getSource(), StackableArgumentType.getId(context, "item"), IntegerArgumentType.getInteger(context, "count")))))))
                .then(Commands.literal("remove").requires(source -> source.hasPermission(2))
                        .then(Commands.argument("item", StackableArgumentType.id()).executes(context -> executeRemoveList(context.getSource(), StackableArgumentType.getId(context, "item")))))
        );
    }

    /**
     * Each handler returns 1, which Brigadier takes as the result of a successful command, even
     * when the handler reported an error.
     */
    private static int executeHelp(CommandSourceStack source) {
        ExecuteHelp.send(source.getPlayer());
        return 1;
    }

    private static int executeShowHeldItem(CommandSourceStack source, boolean value) {
        ExecuteShowHeldItem.send(source.getPlayer(), value);
        return 1;
    }

    private static int executeCountType(CommandSourceStack source, String type) {
        ExecuteCountType.send(source.getPlayer(), type);
        return 1;
    }

    /**
     * These values are offered for tab completion only. Whether a typed value is valid is left to
     * ExecuteCountType on the receiving side.
     */
    private static CompletableFuture<Suggestions> countTypeSuggests(SuggestionsBuilder builder) {
        List<String> list = new ArrayList<>();
        list.add("tooltip");
        list.add("name");
        list.add("none");
        return SharedSuggestionProvider.suggest(list, builder);
    }

    /**
     * Only an existing "defaultStackSize" key holding a number is changed. If the key is missing
     * or not numeric, the file is rewritten with the same contents and success is still reported.
     */
    private static int executeEditDefault(CommandSourceStack source, int count) {
        File file = StackableItems.file(source.getServer());
            Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
            MutableComponent itemCount = Component.literal(String.valueOf(count)).withStyle(ChatFormatting.YELLOW);
            try {
                JsonObject json;
                try (FileReader reader = new FileReader(file)) {
                    json = gson.fromJson(reader, JsonObject.class);
                }
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    String key = entry.getKey();
                    if (key.equals("defaultStackSize") && entry.getValue().isJsonPrimitive()) {
                        JsonPrimitive val = entry.getValue().getAsJsonPrimitive();
                        if (val.isNumber()) {
                            json.addProperty(key, count);
                        }
                    }
                }
                try (FileWriter writer = new FileWriter(file)) {
                    gson.toJson(json, writer);
                }
            } catch (IOException e) {
                // Any read or write failure is rethrown unchecked, so the sync and the success
                // message below are skipped.
                throw new RuntimeException(e);
            }
        // This runs only after the try-with-resources writer has closed, so the new contents are
        // fully written by then.
        StackableItems.syncConfigFile(source.getServer());
        source.sendSuccess(() -> Component.translatable("command.stackableitems.editDefault", itemCount), true);
        return 1;
    }

    /**
     * The id comes from StackableArgumentType, and the display name is looked up in the item
     * registry before any entry is removed. Each entry whose id part matches is dropped, including
     * duplicates. When nothing matches, the file is still rewritten and success is still reported.
     */
    private static int executeRemoveList(CommandSourceStack source, ResourceLocation item) {
        MutableComponent itemName = Component.literal(new ItemStack(BuiltInRegistries.ITEM.getValue(item)).getHoverName().getString()).withStyle(ChatFormatting.YELLOW);
        File file = StackableItems.file(source.getServer());
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        HandlerConfig.Server data = HandlerConfig.SERVER;
        for (int i = 0; i < data.itemList.size(); i++) {
            // The id part is everything before the first "=". For example, "minecraft:stick=128"
            // gives "minecraft:stick", which is parsed so that it can be compared with item as a
            // ResourceLocation.
            if (ResourceLocation.parse(data.itemList.get(i).split("=")[0]).equals(item)) {
                // remove is given the String, so it removes by value rather than by index. The
                // next entry moves down into i, so i is looked at again.
                data.itemList.remove(data.itemList.get(i--));
            }
        }
        try {
            // FileWriter truncates the file, and the whole in-memory HandlerConfig.SERVER object
            // is serialized in its place. This replaces whatever the file held, not just the item
            // list.
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.write(gson.toJson(data));
            fileWriter.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        StackableItems.syncConfigFile(source.getServer());
        source.sendSuccess(() -> Component.translatable("command.stackableitems.removeItem", itemName), true);
        return 1;
    }

    /**
     * Each matching entry keeps its id and gets the new count. For example, "minecraft:stick=64"
     * with count 128 becomes "minecraft:stick=128". An id that is not in the list is not added,
     * yet success is still reported. Use "add" to create an entry.
     */
    private static int executeEditList(CommandSourceStack source, ResourceLocation item, int count) {
        MutableComponent itemName = Component.literal(new ItemStack(BuiltInRegistries.ITEM.getValue(item)).getHoverName().getString()).withStyle(ChatFormatting.YELLOW);
        MutableComponent itemCount = Component.literal(String.valueOf(count)).withStyle(ChatFormatting.YELLOW);
        File file = StackableItems.file(source.getServer());
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        HandlerConfig.Server data = HandlerConfig.SERVER;
        for (int i = 0; i < data.itemList.size(); i++) {
            if (ResourceLocation.parse(data.itemList.get(i).split("=")[0]).equals(item)) {
                // The existing id text is kept as stored, so an entry written without a namespace
                // keeps that form.
                data.itemList.set(i, data.itemList.get(i).split("=")[0] + "=" + count);
            }
        }
        try {
            FileWriter fileWriter = new FileWriter(file);
            fileWriter.write(gson.toJson(data));
            fileWriter.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        StackableItems.syncConfigFile(source.getServer());
        source.sendSuccess(() -> Component.translatable("command.stackableitems.editItem", itemName, itemCount), true);
        return 1;
    }

    private static int executeEditGroup(CommandSourceStack source, String type, int count) {
        // Only the first character is upper-cased for display. For example, "shulkerBox" is shown
        // as "ShulkerBox", and the raw type is still used for the key lookup.
        MutableComponent groupName = Component.literal(type.substring(0, 1).toUpperCase() + type.substring(1)).withStyle(ChatFormatting.YELLOW);
        MutableComponent itemCount = Component.literal(String.valueOf(count)).withStyle(ChatFormatting.YELLOW);
        File file = StackableItems.file(source.getServer());
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        try {
            JsonObject json;
            try (FileReader reader = new FileReader(file)) {
                json = gson.fromJson(reader, JsonObject.class);
            }
            // An unknown name is refused like a duplicate add, and the file is left as it was.
            if (!json.has(type + "Group")) {
                // The error goes through sendSuccess but is styled red. The method returns before
                // writing or syncing.
                source.sendSuccess(() -> Component.translatable("command.stackableitems.editGroup.error", groupName).withStyle(ChatFormatting.RED), true);
                return 1;
            }
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                String key = entry.getKey();
                // The config key is the group name plus "Group". For example, "boat" looks up
                // "boatGroup". A non-numeric value leaves the file contents as they were.
                if (key.equals(type + "Group") && entry.getValue().isJsonPrimitive()) {
                    JsonPrimitive val = entry.getValue().getAsJsonPrimitive();
                    if (val.isNumber()) {
                        json.addProperty(key, count);
                    }
                }
            }
            try (FileWriter writer = new FileWriter(file)) {
                gson.toJson(json, writer);
            }
        } catch (IOException e) {
            // As in the other edits, an I/O failure escapes as an unchecked exception, and there
            // is no sync or message.
            throw new RuntimeException(e);
        }
        StackableItems.syncConfigFile(source.getServer());
        source.sendSuccess(() -> Component.translatable("command.stackableitems.editGroup", groupName, itemCount), true);
        return 1;
    }

    /**
     * Only the item type's registry id is stored. Any extra data carried by the ItemInput is
     * ignored. For example, "add minecraft:egg 64" appends "minecraft:egg=64".
     */
    private static int executeAddItem(CommandSourceStack source, ItemInput item, int count) {
        MutableComponent itemName = Component.literal(item.getItem().getName().getString()).withStyle(ChatFormatting.YELLOW);
        MutableComponent itemCount = Component.literal(String.valueOf(count)).withStyle(ChatFormatting.YELLOW);
        String itemId = BuiltInRegistries.ITEM.getKey(item.getItem()).toString();
        // The ids are compared as parsed ResourceLocations, not as text. A stored entry without a
        // namespace, such as "stick=16", parses to minecraft:stick and still blocks a duplicate
        // add. Existing entries are changed with "/stackable edit list", which the error message
        // points to.
        if (stackableIdentifier().stream().noneMatch(identifier -> identifier.equals(BuiltInRegistries.ITEM.getKey(item.getItem())))) {
            File file = StackableItems.file(source.getServer());
                Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
                HandlerConfig.Server data = HandlerConfig.SERVER;
                // The entry is appended to the shared in-memory list before the file is written.
                // If the write then fails, the list keeps the new entry.
                data.itemList.add(itemId + "=" + count);
                try {
                    FileWriter fileWriter = new FileWriter(file);
                    fileWriter.write(gson.toJson(data));
                    fileWriter.close();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            StackableItems.syncConfigFile(source.getServer());
            source.sendSuccess(() -> Component.translatable("command.stackableitems.editItem", itemName, itemCount), true);
        } else {
            source.sendSuccess(() -> Component
                    .translatable("command.stackableitems.editItem.error", itemName, Component.literal("/stackable edit list").withStyle(ChatFormatting.GREEN)).withStyle(ChatFormatting.RED), true);
        }
        return 1;
    }

    /**
     * executeEditGroup looks up each name with "Group" appended, for example "musicDisc" as
     * "musicDisc" + "Group". A name outside this list is accepted as input, and the check for the
     * key in the file decides whether it is valid.
     */
    private static CompletableFuture<Suggestions> groupListSuggests(CommandContext<CommandSourceStack> context, SuggestionsBuilder builder) {
        List<String> list = new ArrayList<>();
        list.add("boat");
        list.add("bucket");
        list.add("minecart");
        list.add("sign");
        list.add("musicDisc");
        list.add("potion");
        list.add("horseArmor");
        list.add("banner");
        list.add("bannerPattern");
        list.add("bed");
        list.add("shulkerBox");
        return SharedSuggestionProvider.suggest(list, builder);
    }

    /**
     * The result keeps the order of HandlerConfig.SERVER.itemList and holds one parsed id per
     * entry, duplicates included. It is a new list, so changes to it do not affect the config.
     */
    public static List<ResourceLocation> stackableIdentifier() {
        List<ResourceLocation> itemList = new ArrayList<>();
        HandlerConfig.SERVER.itemList.forEach(config -> itemList.add(ResourceLocation.parse(config.split("=")[0])));
        return itemList;
    }

    /**
     * Nothing is written here. The handler only calls the same sync that every edit calls after
     * writing.
     */
    private static int executeReload(CommandSourceStack source) {
        StackableItems.syncConfigFile(source.getServer());
        source.sendSuccess(() -> Component.translatable("command.stackableitems.reload"), true);
        return 1;
    }
}
