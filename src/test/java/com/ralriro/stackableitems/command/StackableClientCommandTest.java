package com.ralriro.stackableitems.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralriro.stackableitems.Game;
import com.ralriro.stackableitems.handler.HandlerConfig;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StackableClientCommandTest {
    @TempDir
    Path folder;
    Game game;

    @BeforeEach
    void start() throws Exception {
        game = new Game(folder);
    }

    @Test
    void countTypeIsWrittenAndReloaded() throws Exception {
        assertEquals("Count type set to Name", game.type("/stackable client countType name"));
        assertTrue(game.read(game.clientConfig()).contains("\"countType\": \"name\""));
        assertEquals("name", HandlerConfig.CLIENT.countType);
    }

    @Test
    void showHeldItemIsWrittenAndReloaded() throws Exception {
        assertEquals("Show held item count set to False", game.type("/stackable client showHeldItem false"));
        assertTrue(game.read(game.clientConfig()).contains("\"showHeldItem\": false"));
        assertFalse(HandlerConfig.CLIENT.showHeldItem);
    }

    @Test
    void helpOpensTheWikiOnlyWhenConfirmed() {
        assertEquals("Open this link? https://example.org/stackableitems/wiki (yes/no)", game.type("/stackable client help"));
        assertEquals("", game.type("no"));
        assertNull(Minecraft.getInstance().screen);
        game.type("/stackable client help");
        assertEquals("Opening https://example.org/stackableitems/wiki", game.type("yes"));
        assertNull(Minecraft.getInstance().screen);
    }

    @Test
    void aWrongValueIsAnErrorAndLeavesTheFile() throws Exception {
        String before = game.read(game.clientConfig());
        assertTrue(game.type("/stackable client showHeldItem maybe").startsWith("Invalid bool, expected true or false but found 'maybe'"));
        assertEquals(before, game.read(game.clientConfig()));
    }
}
