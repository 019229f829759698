// Stands in for the game's language: the English texts of the lang files, by key.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.chat.Component;

public class Language {
    private static final Map<String, String> texts = new HashMap<>();

    /**
     * Reads assets/(namespace)/lang/en_us.json from the class path, where there is one.
     */
    public static void load(String namespace) throws IOException {
        InputStream in = ClassLoader.getSystemResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        if (in == null) return;
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            texts.putAll(new Gson().fromJson(reader, new TypeToken<Map<String, String>>() {}.getType()));
        }
    }

    /**
     * The text for the key with its %s filled in; an unknown key shows as itself.
     */
    public static String format(String key, Object[] args) {
        return String.format(texts.getOrDefault(key, key), Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray());
    }
}
