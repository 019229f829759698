/*
 * Checks that each config file round-trips. The first init finds no file in a fresh temp folder,
 * so it writes the defaults and loads them back. The test then edits the written JSON as plain
 * text, and a second init reads the edits into the static SERVER or CLIENT. Each test inits before
 * it asserts, so the shared static fields do not depend on test order.
 */
package com.ralriro.stackableitems.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HandlerConfigTest {
    @TempDir
    Path dir;

    @Test
    void serverFileIsWrittenWithDefaultsThenEditsAreReadBack() throws Exception {
        // The "world" folder does not exist yet, so this also covers init creating the parent
        // folders before writing.
        File file = HandlerConfig.serverFile(dir.resolve("world").toFile());
        HandlerConfig.initServer(file);
        assertTrue(file.exists());
        assertEquals(64, HandlerConfig.SERVER.defaultStackSize);
        assertEquals(List.of(), HandlerConfig.SERVER.itemList);

        // The edits rely on Gson's pretty-printed layout, which writes "potionGroup": 64 with a
        // space after the colon. The only "[]" in the file is the empty itemList.
        Files.writeString(file.toPath(), Files.readString(file.toPath()).replace("\"potionGroup\": 64", "\"potionGroup\": 16").replace("[]", "[\"minecraft:egg=32\"]"));
        // The file now exists, so init only reads it and keeps the edits.
        HandlerConfig.initServer(file);
        assertEquals(16, HandlerConfig.SERVER.potionGroup);
        assertEquals(List.of("minecraft:egg=32"), HandlerConfig.SERVER.itemList);
    }

    @Test
    void clientFileIsWrittenWithDefaultsThenEditsAreReadBack() throws Exception {
        File file = HandlerConfig.clientFile(dir.resolve("config").toFile());
        HandlerConfig.initClient(file);
        assertEquals("stackableitems-client.json", file.getName());
        assertTrue(HandlerConfig.CLIENT.showHeldItem);
        assertEquals("tooltip", HandlerConfig.CLIENT.countType);

        // "true" appears only as the showHeldItem value, and "tooltip" only as the countType
        // value.
        Files.writeString(file.toPath(), Files.readString(file.toPath()).replace("true", "false").replace("tooltip", "name"));
        HandlerConfig.initClient(file);
        assertFalse(HandlerConfig.CLIENT.showHeldItem);
        assertEquals("name", HandlerConfig.CLIENT.countType);
    }
}
