/*
 * Starts a Host on a folder whose world config already lists apple at 16. It checks that the
 * client file is created, that the existing server file is read rather than overwritten, that the
 * entry reaches ITEM_STACK_OVERRIDES, and that /stackable reload answers.
 */
package com.ralriro.stackableitems;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralriro.stackableitems.handler.HandlerConfig;
import com.ralriro.stubs.Host;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @TempDir
    Path folder;

    @Test
    void joiningPlayerGetsTheWorldsConfig() throws Exception {
        Path world = Files.createDirectories(folder.resolve("saves/world"));
        // Only two keys are given; Gson builds Server through its no-argument constructor, so the
        // other fields keep their initial values.
        Files.writeString(world.resolve("stackableitems.json"), "{\"defaultStackSize\": 64, \"itemList\": [\"minecraft:apple=16\"]}");

        Host host = new Host(folder);

        assertTrue(Files.exists(folder.resolve("config/stackableitems-client.json")));
        assertEquals(List.of("minecraft:apple=16"), HandlerConfig.SERVER.itemList);
        assertEquals(16, StackableItems.ITEM_STACK_OVERRIDES.get(GameTest.item("minecraft:apple")));
        assertEquals("Stackable items config reloaded", GameTest.shown(() -> host.type("/stackable reload")));
    }
}
