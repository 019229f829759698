/*
 * Brigadier argument that only accepts resource locations listed in the server config item list,
 * and suggests the same ids. Entries are read as "id=value", and only the part before '=' is kept.
 * The set is rebuilt on every parse and suggestion, so config changes take effect without
 * re-registering.
 */
package com.ralriro.stackableitems.command;

import com.ralriro.stackableitems.handler.HandlerConfig;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class StackableArgumentType implements ArgumentType<ResourceLocation> {
    /**
     * These sample strings are returned as-is by getExamples; parse would reject any of them
     * unless the config lists it.
     */
    private static final Collection<String> EXAMPLES = Arrays.asList("foo", "foo:bar", "012");

    public static Set<ResourceLocation> stackableResource() {
        Set<ResourceLocation> itemList = new HashSet<>();
        // For example, "minecraft:stone=128" yields minecraft:stone. An entry without '=' is
        // parsed whole, and duplicate ids collapse in the set.
        HandlerConfig.SERVER.itemList.forEach(config -> itemList.add(ResourceLocation.parse(config.split("=")[0])));
        return itemList;
    }

    public static StackableArgumentType id() {
        return new StackableArgumentType();
    }

    /**
     * Fetches the value parse already produced under this argument name.
     */
    public static ResourceLocation getId(CommandContext<CommandSourceStack> context, String name) {
        return context.getArgument(name, ResourceLocation.class);
    }

    @Override
    public ResourceLocation parse(StringReader reader) throws CommandSyntaxException {
        ResourceLocation id = ResourceLocation.read(reader);

        // The error carries the reader's position just after the id, so the rejected part is
        // marked in the command feedback.
        if (!stackableResource().contains(id)) throw new SimpleCommandExceptionType(Component.translatable("command.stackableitems.argumentError", id.toString())).createWithContext(reader);
        else return id;
    }

    @Override
    public <S> CompletableFuture<Suggestions> listSuggestions(CommandContext<S> context, SuggestionsBuilder builder) {
        // Suggestions come only from config ids, not the full item registry.
        return SharedSuggestionProvider.suggestResource(stackableResource(), builder);
    }

    @Override
    public Collection<String> getExamples() {
        return EXAMPLES;
    }
}
