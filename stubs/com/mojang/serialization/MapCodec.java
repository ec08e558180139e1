// Stand-in for MapCodec: fields of a JSON object.
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
public abstract class MapCodec<A> {
    public abstract DataResult<A> read(JsonObject map);
    public abstract void write(A value, JsonObject map);
    static <A> MapCodec<A> of(Function<JsonObject, DataResult<A>> read, BiConsumer<A, JsonObject> write) {
        return new MapCodec<>() {
            public DataResult<A> read(JsonObject map) { return read.apply(map); }
            public void write(A value, JsonObject map) { write.accept(value, map); }
        };
    }
    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return of(m -> read(m).map(to), (s, m) -> write(from.apply(s), m)); }
    public final <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
