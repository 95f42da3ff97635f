// Stand-in for Brigadier's string argument: one unquoted word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/**
 * An empty word throws here, while Brigadier's word() parse returns an empty string.
 */
public class StringArgumentType implements ArgumentType<String> {
    public static StringArgumentType word(){ return new StringArgumentType(); }

    public static String getString(CommandContext<?> context, String name){ return context.getArgument(name, String.class); }

    @Override public String parse(String word) throws CommandSyntaxException {
        if(!word.matches("[0-9A-Za-z_.+-]+")){
            throw new CommandSyntaxException("Expected an unquoted word but got '" + word + "'");
        }
        return word;
    }
}
