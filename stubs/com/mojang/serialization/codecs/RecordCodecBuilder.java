// Stand-in for RecordCodecBuilder.
package com.mojang.serialization.codecs;
import com.google.gson.*;
import com.mojang.datafixers.util.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) { return builder.apply(new Instance<>()); }
    public record Instance<O>() {
        @SafeVarargs
        public final Fields<O> group(RecordCodecBuilder<O, ?>... fields) { return new Fields<>(List.of(fields)); }
    }
    @SuppressWarnings("unchecked")
    public record Fields<O>(List<RecordCodecBuilder<O, ?>> fields) {
        public <A, B, C, D> Codec<O> apply(Instance<O> i, Function4<A, B, C, D, O> f) { return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3])); }
        public <A, B, C, D, E, G> Codec<O> apply(Instance<O> i, Function6<A, B, C, D, E, G, O> f) { return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (G) v[5])); }
        private Codec<O> build(Function<Object[], O> make) {
            // The first failing field ends decoding with its message alone; DataFixerUpper's
            // record codec joins the messages of every failing field.
            return Codec.plain(v -> make.apply(fields.stream().map(f -> f.codec.read(v.getAsJsonObject())).toArray()), o -> {
                JsonObject map = new JsonObject();
                fields.forEach(f -> write(f, o, map));
                return map;
            });
        }
        private static <O, F> void write(RecordCodecBuilder<O, F> field, O o, JsonObject map) { field.codec.write(field.getter.apply(o), map); }
    }
}
