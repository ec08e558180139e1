// Stand-in for RequiredArgumentBuilder.
package com.mojang.brigadier.builder;
import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.exceptions.*;
import java.util.*;
public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private final String name;
    private final ArgumentType<T> type;
    private RequiredArgumentBuilder(String name, ArgumentType<T> type) { this.name = name; this.type = type; }
    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, ArgumentType<T> type) { return new RequiredArgumentBuilder<>(name, type); }
    public boolean parse(String word, Map<String, Object> values) {
        try {
            // Characters the argument type leaves unread pass here; Brigadier's dispatcher rejects
            // them.
            values.put(name, type.parse(new StringReader(word)));
            return true;
        } catch (CommandSyntaxException e) {
            return false;
        }
    }
}
