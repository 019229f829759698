package com.ralriro.stackableitems;

import com.ralriro.stubs.Host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the mod in the stand-in host in a new game folder for each test.
 */
public abstract class GameTest {
    @TempDir
    protected Path folder;
    protected Host host;

    @BeforeEach
    void start() throws Exception {
        host = new Host(folder);
    }

    /**
     * What the player sees of a typed line.
     */
    protected String type(String line) {
        return shown(() -> host.type(line));
    }

    /**
     * What the action prints: the chat, the screens and the platform.
     */
    protected static String shown(Runnable action) {
        PrintStream console = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown, true));
        try {
            action.run();
        } finally {
            System.setOut(console);
        }
        return shown.toString().trim();
    }

    protected Path worldConfig() {
        return folder.resolve("saves/world/stackableitems.json");
    }

    protected Path clientConfig() {
        return folder.resolve("config/stackableitems-client.json");
    }

    protected static String read(Path file) throws Exception {
        return Files.readString(file);
    }

    protected static Item item(String id) {
        return BuiltInRegistries.ITEM.getValue(ResourceLocation.parse(id));
    }
}
