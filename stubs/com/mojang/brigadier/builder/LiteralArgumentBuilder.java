// Stand-in for Brigadier's literal node: matches one fixed word.
package com.mojang.brigadier.builder;

public class LiteralArgumentBuilder<S> extends ArgumentBuilder<S, LiteralArgumentBuilder<S>> {
    private final String literal;

    private LiteralArgumentBuilder(String literal){
        this.literal = literal;
    }

    public static <S> LiteralArgumentBuilder<S> literal(String literal){ return new LiteralArgumentBuilder<>(literal); }

    public String getLiteral(){ return literal; }
}
