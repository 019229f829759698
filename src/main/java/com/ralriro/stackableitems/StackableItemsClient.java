/*
 * Loads the client config from Forge's config directory when the client starts. file() resolves
 * the same path later, so StackableClientCommand can reload after it edits the file.
 */
package com.ralriro.stackableitems;

import com.ralriro.stackableitems.handler.HandlerConfig;

import java.io.File;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber(modid = StackableItems.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class StackableItemsClient {
    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {
        HandlerConfig.initClient(file());
    }

    public static File file() {
        return HandlerConfig.clientFile(FMLPaths.CONFIGDIR.get().toFile());
    }
}
