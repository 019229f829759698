// Stands in for the game's item argument: the id of a registered item.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ItemArgument implements ArgumentType<ItemInput> {
    public static ItemArgument item(CommandBuildContext context) {
        return new ItemArgument();
    }

    public static <S> ItemInput getItem(CommandContext<S> context, String name) {
        return context.getArgument(name, ItemInput.class);
    }

    @Override
    public ItemInput parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Reads only an id; the game's parser also takes the components that may follow it.
        ResourceLocation id = ResourceLocation.read(reader);
        if (!BuiltInRegistries.ITEM.containsKey(id)) throw reader.error("Unknown item '" + id + "'", start);
        return new ItemInput(BuiltInRegistries.ITEM.getValue(id));
    }
}
