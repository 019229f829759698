/*
 * Drives the server-side /stackable commands as typed lines: add, edit maxDefault, edit group,
 * edit list, remove and reload. After each one it checks the reply, the world JSON and
 * StackableItems.ITEM_STACK_OVERRIDES. Command changes are expected to reach the overrides map at
 * once, while a hand edit of the file is read through /stackable reload. Refused commands must
 * leave the file untouched, a level 1 source must not reach the server subcommands, and tab
 * completion must list the mod's own suggestions.
 */
package com.ralriro.stackableitems.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralriro.stackableitems.GameTest;
import com.ralriro.stackableitems.StackableItems;
import com.ralriro.stackableitems.handler.HandlerConfig;

import java.nio.file.Files;

import net.minecraft.commands.CommandSourceStack;

import org.junit.jupiter.api.Test;

class StackableCommandTest extends GameTest {
    @Test
    void addListsTheItemAndSyncsIt() throws Exception {
        // The reply uses the display name Apple, while the file stores the id=count form that
        // HandlerConfig describes.
        assertEquals("Apple stack size set to 16", type("/stackable add minecraft:apple 16"));
        assertTrue(read(worldConfig()).contains("\"minecraft:apple=16\""));
        assertEquals(16, StackableItems.ITEM_STACK_OVERRIDES.get(item("minecraft:apple")));
    }

    @Test
    void editMaxDefault() throws Exception {
        assertEquals("Default stack size set to 512", type("/stackable edit maxDefault 512"));
        assertTrue(read(worldConfig()).contains("\"defaultStackSize\": 512"));
        assertEquals(512, HandlerConfig.SERVER.defaultStackSize);
    }

    @Test
    void editGroup() throws Exception {
        // The reply capitalises the group name, so musicDisc becomes MusicDisc; it maps to the
        // field musicDiscGroup, and music_disc_cat is one of that group's items.
        assertEquals("MusicDisc group stack size set to 16", type("/stackable edit group musicDisc 16"));
        assertTrue(read(worldConfig()).contains("\"musicDiscGroup\": 16"));
        assertEquals(16, StackableItems.ITEM_STACK_OVERRIDES.get(item("minecraft:music_disc_cat")));
    }

    @Test
    void editList() throws Exception {
        type("/stackable add minecraft:apple 16");
        // edit list only works on an entry that add created; the stored entry becomes
        // minecraft:apple=48.
        assertEquals("Apple stack size set to 48", type("/stackable edit list minecraft:apple 48"));
        assertTrue(read(worldConfig()).contains("\"minecraft:apple=48\""));
        assertEquals(48, StackableItems.ITEM_STACK_OVERRIDES.get(item("minecraft:apple")));
    }

    @Test
    void remove() throws Exception {
        type("/stackable add minecraft:apple 16");
        assertEquals("Apple removed from the stackable item list", type("/stackable remove minecraft:apple"));
        assertFalse(read(worldConfig()).contains("minecraft:apple"));
        assertFalse(StackableItems.ITEM_STACK_OVERRIDES.containsKey(item("minecraft:apple")));
    }

    @Test
    void reloadReadsAHandEdit() throws Exception {
        // Rewrites bedGroup from 64 to 8 on disk, outside the commands; after reload, red_bed maps
        // to 8.
        Files.writeString(worldConfig(), read(worldConfig()).replace("\"bedGroup\": 64", "\"bedGroup\": 8"));
        assertEquals("Stackable items config reloaded", type("/stackable reload"));
        assertEquals(8, StackableItems.ITEM_STACK_OVERRIDES.get(item("minecraft:red_bed")));
    }

    @Test
    void refusalsAndErrorsLeaveTheFileAsItWas() throws Exception {
        type("/stackable add minecraft:apple 16");
        String before = read(worldConfig());
        // The refusals are a duplicate add, an unknown id, the counts 0 and 1000000001 just
        // outside the range 1 to 1000000000, an unknown group, and edit or remove of an unlisted
        // item.
        assertEquals("Apple is already listed; use /stackable edit list to change it", type("/stackable add minecraft:apple 32"));
        assertTrue(type("/stackable add minecraft:nothing 5").startsWith("Unknown item 'minecraft:nothing'"));
        assertTrue(type("/stackable add minecraft:egg 0").startsWith("Integer must not be less than 1,"));
        assertTrue(type("/stackable add minecraft:egg 1000000001").startsWith("Integer must not be more than 1000000000,"));
        assertEquals("Nothing is not a stackable group", type("/stackable edit group nothing 5"));
        assertTrue(type("/stackable edit list minecraft:stone 48").startsWith("minecraft:stone is not in the stackable item list"));
        assertTrue(type("/stackable remove minecraft:stone").startsWith("minecraft:stone is not in the stackable item list"));
        // Comparing the whole file proves that none of the refusals above wrote it.
        assertEquals(before, read(worldConfig()));
    }

    @Test
    void playersBelowLevelTwoGetOnlyTheClientCommands() throws Exception {
        // Level 1 is passed explicitly; each server subcommand then fails as unknown, because the
        // dispatcher skips nodes whose requirement the source fails.
        CommandSourceStack player = new CommandSourceStack(host.player, host.server, 1);
        String before = read(worldConfig());
        for (String command : new String[] {"/stackable reload", "/stackable add minecraft:apple 16", "/stackable edit maxDefault 512", "/stackable remove minecraft:apple"}) {
            assertTrue(shown(() -> host.server.getCommands().performPrefixedCommand(player, command)).startsWith("Unknown or incomplete command"), command);
        }
        assertEquals(before, read(worldConfig()));
        // The client branch still runs for the same level 1 source.
        assertEquals("Count type set to Name", shown(() -> host.server.getCommands().performPrefixedCommand(player, "/stackable client countType name")));
    }

    @Test
    void completionsComeFromTheModsSuggestions() {
        type("/stackable add minecraft:apple 16");
        // The trailing tab yields the completions joined by spaces: the group names come in a
        // fixed order, and edit list offers only the listed apple.
        assertEquals("boat bucket minecart sign musicDisc potion horseArmor banner bannerPattern bed shulkerBox", type("/stackable edit group \t"));
        assertEquals("minecraft:apple", type("/stackable edit list \t"));
        assertEquals("tooltip name none", type("/stackable client countType \t"));
    }
}
