// Stands in for the game's info of an argument type that carries no settings: the client rebuilds it
// from its constructor.
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.arguments.ArgumentType;

import java.util.function.Supplier;

public class SingletonArgumentInfo<A extends ArgumentType<?>> implements ArgumentTypeInfo<A, SingletonArgumentInfo<A>> {
    private final Supplier<A> constructor;

    private SingletonArgumentInfo(Supplier<A> constructor) {
        this.constructor = constructor;
    }

    public static <A extends ArgumentType<?>> SingletonArgumentInfo<A> contextFree(Supplier<A> constructor) {
        return new SingletonArgumentInfo<>(constructor);
    }
}
