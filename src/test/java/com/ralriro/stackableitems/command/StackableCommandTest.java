package com.ralriro.stackableitems.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralriro.stackableitems.Game;
import com.ralriro.stackableitems.StackableItems;
import com.ralriro.stackableitems.handler.HandlerConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StackableCommandTest {
    @TempDir
    Path folder;
    Game game;

    @BeforeEach
    void start() throws Exception {
        game = new Game(folder);
    }

    static Item item(String id) {
        return BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(id));
    }

    @Test
    void addListsTheItemAndSyncsIt() throws Exception {
        assertEquals("Apple stack size set to 16", game.type("/stackable add minecraft:apple 16"));
        assertTrue(game.read(game.worldConfig()).contains("\"minecraft:apple=16\""));
        assertEquals(16, StackableItems.ITEM_STACK_OVERRIDES.get(item("minecraft:apple")));
    }

    @Test
    void editMaxDefault() throws Exception {
        assertEquals("Default stack size set to 512", game.type("/stackable edit maxDefault 512"));
        assertTrue(game.read(game.worldConfig()).contains("\"defaultStackSize\": 512"));
        assertEquals(512, HandlerConfig.SERVER.defaultStackSize);
    }

    @Test
    void editGroup() throws Exception {
        assertEquals("MusicDisc group stack size set to 16", game.type("/stackable edit group musicDisc 16"));
        assertTrue(game.read(game.worldConfig()).contains("\"musicDiscGroup\": 16"));
        assertEquals(16, StackableItems.ITEM_STACK_OVERRIDES.get(item("minecraft:music_disc_cat")));
    }

    @Test
    void editList() throws Exception {
        game.type("/stackable add minecraft:apple 16");
        assertEquals("Apple stack size set to 48", game.type("/stackable edit list minecraft:apple 48"));
        assertTrue(game.read(game.worldConfig()).contains("\"minecraft:apple=48\""));
        assertEquals(48, StackableItems.ITEM_STACK_OVERRIDES.get(item("minecraft:apple")));
    }

    @Test
    void remove() throws Exception {
        game.type("/stackable add minecraft:apple 16");
        assertEquals("Apple removed from the stackable item list", game.type("/stackable remove minecraft:apple"));
        assertFalse(game.read(game.worldConfig()).contains("minecraft:apple"));
        assertFalse(StackableItems.ITEM_STACK_OVERRIDES.containsKey(item("minecraft:apple")));
    }

    @Test
    void reloadReadsAHandEdit() throws Exception {
        Files.writeString(game.worldConfig(), game.read(game.worldConfig()).replace("\"bedGroup\": 64", "\"bedGroup\": 8"));
        assertEquals("Stackable items config reloaded", game.type("/stackable reload"));
        assertEquals(8, StackableItems.ITEM_STACK_OVERRIDES.get(item("minecraft:red_bed")));
    }

    @Test
    void refusalsAndErrorsLeaveTheFileAsItWas() throws Exception {
        game.type("/stackable add minecraft:apple 16");
        String before = game.read(game.worldConfig());
        assertEquals("Apple is already listed; use /stackable edit list to change it", game.type("/stackable add minecraft:apple 32"));
        assertTrue(game.type("/stackable add minecraft:nothing 5").startsWith("Unknown item 'minecraft:nothing'"));
        assertTrue(game.type("/stackable add minecraft:egg 0").startsWith("Integer must not be less than 1,"));
        assertTrue(game.type("/stackable add minecraft:egg 1000000001").startsWith("Integer must not be more than 1000000000,"));
        assertEquals("Nothing group stack size set to 5", game.type("/stackable edit group nothing 5"));
        assertTrue(game.type("/stackable edit list minecraft:stone 48").startsWith("minecraft:stone is not in the stackable item list"));
        assertTrue(game.type("/stackable remove minecraft:stone").startsWith("minecraft:stone is not in the stackable item list"));
        assertEquals(before, game.read(game.worldConfig()));
    }

    @Test
    void playersBelowLevelTwoGetOnlyTheClientCommands() throws Exception {
        CommandSourceStack player = new CommandSourceStack(game.host.player, game.host.server, 1);
        String before = game.read(game.worldConfig());
        for (String command : new String[] {"/stackable reload", "/stackable add minecraft:apple 16", "/stackable edit maxDefault 512", "/stackable remove minecraft:apple"}) {
            assertTrue(Game.shown(() -> game.host.server.getCommands().performPrefixedCommand(player, command)).startsWith("Unknown or incomplete command"), command);
        }
        assertEquals(before, game.read(game.worldConfig()));
        assertEquals("Count type set to Name", Game.shown(() -> game.host.server.getCommands().performPrefixedCommand(player, "/stackable client countType name")));
    }

    @Test
    void completionsComeFromTheModsSuggestions() {
        game.type("/stackable add minecraft:apple 16");
        assertEquals("boat bucket minecart sign musicDisc potion horseArmor banner bannerPattern bed shulkerBox", game.type("/stackable edit group \t"));
        assertEquals("minecraft:apple", game.type("/stackable edit list \t"));
        assertEquals("tooltip name none", game.type("/stackable client countType \t"));
    }
}
