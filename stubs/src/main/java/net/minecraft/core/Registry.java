// Stands in for the game's registry: ids mapped to values in registration order, with a default value
// for unknown ids.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Registry<T> implements Iterable<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();
    private final ResourceLocation defaultId;

    public Registry(ResourceLocation defaultId) {
        this.defaultId = defaultId;
    }

    public void register(ResourceLocation id, T value) {
        // A repeated id replaces the earlier entry here; the game refuses it.
        byId.put(id, value);
        byValue.put(value, id);
    }

    public boolean containsKey(ResourceLocation id) {
        return byId.containsKey(id);
    }

    public T getValue(ResourceLocation id) {
        return byId.containsKey(id) ? byId.get(id) : byId.get(defaultId);
    }

    public ResourceLocation getKey(T value) {
        return byValue.get(value);
    }

    @Override
    public Iterator<T> iterator() {
        return byId.values().iterator();
    }
}
