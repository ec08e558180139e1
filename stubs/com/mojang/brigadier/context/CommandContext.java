// Stand-in for CommandContext.
package com.mojang.brigadier.context;
import java.util.*;
public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
    public <V> V getArgument(String name, Class<V> clazz) {
        if (!arguments.containsKey(name)) throw new IllegalArgumentException("No such argument '" + name + "' exists on this command");
        // A wrong class throws ClassCastException, not IllegalArgumentException.
        return clazz.cast(arguments.get(name));
    }
}
