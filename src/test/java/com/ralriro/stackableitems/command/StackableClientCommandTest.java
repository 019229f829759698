/*
 * Runs the /stackable client subcommands as typed lines and checks three places for each change:
 * the reply, the client JSON file on disk and HandlerConfig.CLIENT in memory. The help test checks
 * a yes/no confirmation. The error test checks that a rejected value leaves the file exactly as
 * before.
 */
package com.ralriro.stackableitems.command;

import com.ralriro.stackableitems.GameTest;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralriro.stackableitems.handler.HandlerConfig;


import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

class StackableClientCommandTest extends GameTest {
    @Test
    void countTypeIsWrittenAndReloaded() throws Exception {
        assertEquals("Count type set to Name", type("/stackable client countType name"));
        assertTrue(read(clientConfig()).contains("\"countType\": \"name\""));
        assertEquals("name", HandlerConfig.CLIENT.countType);
    }

    @Test
    void showHeldItemIsWrittenAndReloaded() throws Exception {
        assertEquals("Show held item count set to False", type("/stackable client showHeldItem false"));
        assertTrue(read(clientConfig()).contains("\"showHeldItem\": false"));
        assertFalse(HandlerConfig.CLIENT.showHeldItem);
    }

    @Test
    void helpOpensTheWikiOnlyWhenConfirmed() {
        // Help only asks first, naming HandlerBase.WIKI; a typed no prints nothing, and no screen
        // is left open after either answer.
        assertEquals("Open this link? https://example.org/stackableitems/wiki (yes/no)", type("/stackable client help"));
        assertEquals("", type("no"));
        assertNull(Minecraft.getInstance().screen);
        type("/stackable client help");
        assertEquals("Opening https://example.org/stackableitems/wiki", type("yes"));
        assertNull(Minecraft.getInstance().screen);
    }

    @Test
    void aWrongValueIsAnErrorAndLeavesTheFile() throws Exception {
        String before = read(clientConfig());
        // The message is the boolean argument's parse error, so the failure comes before the
        // command runs; the file comparison proves nothing was written.
        assertTrue(type("/stackable client showHeldItem maybe").startsWith("Invalid bool, expected true or false but found 'maybe'"));
        assertEquals(before, read(clientConfig()));
    }
}
