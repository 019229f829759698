// Stands in for the game's table of argument types that can be sent to clients, by class.
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.arguments.item.ItemArgument;

public class ArgumentTypeInfos {
    private static final Map<Class<?>, ArgumentTypeInfo<?, ?>> BY_CLASS = new HashMap<>();

    static {
        registerByClass(BoolArgumentType.class, SingletonArgumentInfo.contextFree(BoolArgumentType::bool));
        // The game's integer info keeps the bounds; this singleton always rebuilds the full range.
        registerByClass(IntegerArgumentType.class, SingletonArgumentInfo.contextFree(() -> IntegerArgumentType.integer(Integer.MIN_VALUE, Integer.MAX_VALUE)));
        // Likewise, the kind of string is not kept here.
        registerByClass(StringArgumentType.class, SingletonArgumentInfo.contextFree(StringArgumentType::string));
        registerByClass(ItemArgument.class, SingletonArgumentInfo.contextFree(() -> ItemArgument.item(null)));
    }

    public static <A extends ArgumentType<?>, I extends ArgumentTypeInfo<A, ?>> I registerByClass(Class<A> type, I info) {
        BY_CLASS.put(type, info);
        return info;
    }

    public static ArgumentTypeInfo<?, ?> byClass(ArgumentType<?> type) {
        ArgumentTypeInfo<?, ?> info = BY_CLASS.get(type.getClass());
        if (info == null) throw new IllegalArgumentException("Unrecognized argument type " + type);
        return info;
    }
}
