// Stands in for the game's command manager: it posts Forge's RegisterCommandsEvent, sends the tree to
// players and runs typed commands.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class Commands {
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public Commands() {
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher, new CommandBuildContext()));
    }

    public static ArgumentBuilder<CommandSourceStack> literal(String name) {
        return new ArgumentBuilder<>(name, null);
    }

    public static <T> ArgumentBuilder<CommandSourceStack> argument(String name, ArgumentType<T> type) {
        return new ArgumentBuilder<>(name, type);
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() {
        return dispatcher;
    }

    /**
     * Runs a command typed with or without its "/"; an error goes back to the source.
     */
    public void performPrefixedCommand(CommandSourceStack source, String command) {
        try {
            dispatcher.execute(command.startsWith("/") ? command.substring(1) : command, source);
        } catch (CommandSyntaxException e) {
            source.sendFailure(Component.literal(e.getMessage()));
        }
    }

    /**
     * Sends the player the part of the tree it may use; every argument type in it must be one that
     * ArgumentTypeInfos knows how to send.
     */
    public void sendCommands(ServerPlayer player) {
        send(dispatcher.getRoot(), player.createCommandSourceStack());
    }

    private void send(ArgumentBuilder<CommandSourceStack> node, CommandSourceStack source) {
        for (ArgumentBuilder<CommandSourceStack> child : node.children) {
            if (!child.requirement.test(source)) continue;
            if (child.type != null) ArgumentTypeInfos.byClass(child.type);
            send(child, source);
        }
    }
}
