// Stands in for the game's namespaced id, such as minecraft:stone.
package net.minecraft.resources;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record ResourceLocation(String namespace, String path) {
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    /**
     * An id without a namespace is in "minecraft".
     */
    public static ResourceLocation parse(String id) {
        // Nothing is checked here, unlike the game; ":stone" keeps an empty namespace, where the
        // game uses minecraft.
        int colon = id.indexOf(':');
        return colon < 0 ? new ResourceLocation("minecraft", id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }

    public static ResourceLocation read(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        String id = reader.readWhile(c -> c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || "_-.:/".indexOf(c) >= 0);
        if (id.isEmpty() || id.indexOf(':') != id.lastIndexOf(':')) throw reader.error("Invalid ID", start);
        return parse(id);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
