package com.ralriro.stackableitems;

import com.ralriro.stubs.Host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The mod started in the stand-in host in a test's folder, with what the player sees of each typed
 * line.
 */
public class Game {
    public final Path folder;
    public final Host host;

    public Game(Path folder) throws Exception {
        this.folder = folder;
        this.host = new Host(folder);
    }

    public String type(String line) {
        return shown(() -> host.type(line));
    }

    /**
     * What the action prints: the chat, the screens and the platform.
     */
    public static String shown(Runnable action) {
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

    public Path worldConfig() {
        return folder.resolve("saves/world/stackableitems.json");
    }

    public Path clientConfig() {
        return folder.resolve("config/stackableitems-client.json");
    }

    public String read(Path file) throws Exception {
        return Files.readString(file);
    }
}
