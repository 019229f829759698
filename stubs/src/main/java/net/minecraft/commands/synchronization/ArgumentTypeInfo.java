// Stands in for the game's description of how an argument type is sent to clients.
package net.minecraft.commands.synchronization;

import com.mojang.brigadier.arguments.ArgumentType;

public interface ArgumentTypeInfo<A extends ArgumentType<?>, T> {
}
