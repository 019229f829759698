/*
 * Main mod class: the constructor sets up server networking, attaches a deferred register for one
 * command argument type to the mod bus, subscribes this instance to the Forge bus for command
 * registration, and seeds the stack-size override map. getMaxCount picks a stack size by checking
 * per-item overrides first and then the server config default. syncConfigFile reloads the server
 * config from the world folder before broadcasting it to every player.
 */
package com.ralriro.stackableitems;

import com.ralriro.stackableitems.command.StackableArgumentType;
import com.ralriro.stackableitems.command.StackableCommand;
import com.ralriro.stackableitems.handler.HandlerConfig;
import com.ralriro.stackableitems.network.ServerNetworking;
import com.ralriro.stackableitems.network.client.SyncConfigPayload;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.synchronization.ArgumentTypeInfo;
import net.minecraft.commands.synchronization.ArgumentTypeInfos;
import net.minecraft.commands.synchronization.SingletonArgumentInfo;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod(StackableItems.MOD_ID)
public class StackableItems {
    public static final String MOD_ID = "stackableitems";

    /**
     * Not final, because the constructor replaces the whole map; getMaxCount reads whatever map is
     * current.
     */
    public static Map<Item, Integer> ITEM_STACK_OVERRIDES = new HashMap<>();

    public static final DeferredRegister<ArgumentTypeInfo<?, ?>> ARGUMENT_TYPES = DeferredRegister.create(Registries.COMMAND_ARGUMENT_TYPE, MOD_ID);
    /**
     * Binds StackableArgumentType by class to a context-free singleton info, so each instance is
     * built through id().
     */
    public static final RegistryObject<ArgumentTypeInfo<?, ?>> STACKABLE_ARGUMENT_TYPE = ARGUMENT_TYPES.register("stackable_argument_type", () -> ArgumentTypeInfos.registerByClass(StackableArgumentType.class, SingletonArgumentInfo.contextFree(StackableArgumentType::id)));

    public StackableItems() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ServerNetworking.init();

        ARGUMENT_TYPES.register(modEventBus);
        // Without this, onRegisterCommands, an instance method, never receives
        // RegisterCommandsEvent and no commands are registered.
        MinecraftForge.EVENT_BUS.register(this);

        ITEM_STACK_OVERRIDES = SyncConfigPayload.configItemList();
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        StackableCommand.register(event.getDispatcher(), event.getBuildContext());
    }

    public static void syncConfigFile(MinecraftServer server) {
        // Runs before sending, so players get the freshly loaded file rather than stale values.
        HandlerConfig.initServer(file(server));
        SyncConfigPayload.sendToAll(server);
    }

    public static File file(MinecraftServer server) {
        // The config file is resolved inside the world's root folder, so each world keeps its own
        // server config.
        return HandlerConfig.serverFile(server.getWorldPath(LevelResource.ROOT).toFile());
    }

    public static int integerMaxValue() {
        return 1000000000;
    }

    /**
     * An override always wins, even one below 64. With no override, only an original of exactly 64
     * is replaced. For example, an original of 64 becomes defaultStackSize, while an original of
     * 16 stays 16.
     */
    public static int getMaxCount(Item item, int original) {
        if (ITEM_STACK_OVERRIDES.containsKey(item)) {
            return ITEM_STACK_OVERRIDES.get(item);
        }
        return original == 64 ? HandlerConfig.SERVER.defaultStackSize : original;
    }
}
