// Stands in for the game's suggestion helpers: offer the candidates that start with what is typed.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.concurrent.CompletableFuture;

import net.minecraft.resources.ResourceLocation;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> suggest(Iterable<String> candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase();
        for (String candidate : candidates) {
            if (candidate.toLowerCase().startsWith(typed)) builder.suggest(candidate);
        }
        return builder.buildFuture();
    }

    /**
     * An id matches by its full text or, as the game allows, by its path alone.
     */
    static CompletableFuture<Suggestions> suggestResource(Iterable<ResourceLocation> candidates, SuggestionsBuilder builder) {
        String typed = builder.getRemaining().toLowerCase();
        for (ResourceLocation candidate : candidates) {
            if (candidate.toString().startsWith(typed) || candidate.path().startsWith(typed)) builder.suggest(candidate.toString());
        }
        return builder.buildFuture();
    }
}
