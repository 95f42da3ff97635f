// Stand-in for Minecraft's command source: suggests the candidates that start with what was typed.
package net.minecraft;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;

public interface class_2172 {
    static CompletableFuture<Suggestions> method_9264(Stream<String> candidates, SuggestionsBuilder builder){
        String typed = builder.getRemaining().toLowerCase(Locale.ROOT);
        candidates.filter(candidate -> candidate.toLowerCase(Locale.ROOT).startsWith(typed)).forEach(builder::suggest);
        return builder.buildFuture();
    }
}
