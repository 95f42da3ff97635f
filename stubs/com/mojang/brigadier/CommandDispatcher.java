// Stand-in for Brigadier's dispatcher: keeps the registered literal trees, runs and completes commands word by word.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command){
        root.then(command);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node    = root;
        for(String word : input.split(" ")){
            node = step(node, word, arguments);
        }
        if(node.getCommand() == null){
            throw new CommandSyntaxException("Incomplete command: " + input);
        }
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    // What fits the last, partial word of input.
    @SuppressWarnings("unchecked")
    public List<String> getCompletionSuggestions(String input, S source){
        Map<String, Object> arguments = new HashMap<>();
        String[] words                = input.split(" ", -1);
        ArgumentBuilder<S, ?> node    = root;
        try{
            for(int i = 0; i < words.length - 1; i++){
                node = step(node, words[i], arguments);
            }
        }
        catch(CommandSyntaxException e){
            return List.of();
        }
        String last         = words[words.length - 1];
        List<String> result = new ArrayList<>();
        for(ArgumentBuilder<S, ?> child : node.getArguments()){
            // Literal suggestions here match case-sensitively, whereas Brigadier's literal node
            // compares in lower case.
            if(child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().startsWith(last)){
                result.add(literal.getLiteral());
            }
            if(child instanceof RequiredArgumentBuilder<?, ?> argument && argument.getSuggestionsProvider() != null){
                result.addAll(((SuggestionProvider<S>) argument.getSuggestionsProvider()).getSuggestions(new CommandContext<>(source, arguments), new SuggestionsBuilder(last)).join().list());
            }
        }
        return result;
    }

    // Literals match the word exactly; otherwise an argument child parses it.
    private ArgumentBuilder<S, ?> step(ArgumentBuilder<S, ?> node, String word, Map<String, Object> arguments) throws CommandSyntaxException {
        for(ArgumentBuilder<S, ?> child : node.getArguments()){
            if(child instanceof LiteralArgumentBuilder<?> literal && literal.getLiteral().equals(word)){
                return child;
            }
        }
        // Takes only the first argument child and lets its parse error escape. Brigadier's parser
        // tries each argument child in turn.
        for(ArgumentBuilder<S, ?> child : node.getArguments()){
            if(child instanceof RequiredArgumentBuilder<?, ?> argument){
                arguments.put(argument.getName(), argument.getType().parse(word));
                return child;
            }
        }
        throw new CommandSyntaxException("Unknown or incomplete command at '" + word + "'");
    }
}
