package com.ralriro.stackableitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralriro.stackableitems.handler.HandlerConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path folder;

    @Test
    void joiningPlayerGetsTheWorldsConfig() throws Exception {
        Path world = Files.createDirectories(folder.resolve("saves/world"));
        Files.writeString(world.resolve("stackableitems.json"), "{\"defaultStackSize\": 64, \"itemList\": [\"minecraft:apple=16\"]}");

        Game game = new Game(folder);

        assertTrue(Files.exists(game.clientConfig()));
        assertEquals(List.of("minecraft:apple=16"), HandlerConfig.SERVER.itemList);
        assertEquals(16, StackableItems.ITEM_STACK_OVERRIDES.get(BuiltInRegistries.ITEM.getValue(ResourceLocation.parse("minecraft:apple"))));
        assertEquals("Stackable items config reloaded", game.type("/stackable reload"));
    }
}
