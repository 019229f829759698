package com.ralriro.stackableitems.handler;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The server config (per world) and the client config (shared by all worlds). The JSON keys are the
 * field names, which the commands look up by name.
 */
public class HandlerConfig {
    public static Server SERVER = new Server();
    public static Client CLIENT = new Client();

    public static class Server {
        public int defaultStackSize = 64;
        public int boatGroup = 64;
        public int bucketGroup = 64;
        public int minecartGroup = 64;
        public int signGroup = 64;
        public int musicDiscGroup = 64;
        public int potionGroup = 64;
        public int horseArmorGroup = 64;
        public int bannerGroup = 64;
        public int bannerPatternGroup = 64;
        public int bedGroup = 64;
        public int shulkerBoxGroup = 64;
        // Entries of the form "id=count", for example "minecraft:apple=16".
        public List<String> itemList = new ArrayList<>();
    }

    public static class Client {
        public boolean showHeldItem = true;
        // "tooltip", "name" or "none".
        public String countType = "tooltip";
    }

    public static File serverFile(File dir) {
        return new File(dir, HandlerBase.ID + ".json");
    }

    public static File clientFile(File dir) {
        return new File(dir, HandlerBase.ID + "-client.json");
    }

    /**
     * Loads SERVER from the file, writing the defaults there first when it is missing.
     */
    public static void initServer(File file) {
        SERVER = init(file, new Server(), Server.class);
    }

    /**
     * Loads CLIENT from the file, writing the defaults there first when it is missing.
     */
    public static void initClient(File file) {
        CLIENT = init(file, new Client(), Client.class);
    }

    private static <T> T init(File file, T defaults, Class<T> type) {
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try (FileWriter writer = new FileWriter(file)) {
                    gson.toJson(defaults, writer);
                }
            }
            try (FileReader reader = new FileReader(file)) {
                return gson.fromJson(reader, type);
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
