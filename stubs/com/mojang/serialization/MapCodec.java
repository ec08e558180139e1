// Stand-in for MapCodec.
package com.mojang.serialization;
import com.google.gson.*;
import com.mojang.serialization.codecs.*;
import java.util.function.*;
public class MapCodec<A> {
    private final Function<JsonObject, A> read;
    private final BiConsumer<A, JsonObject> write;
    MapCodec(Function<JsonObject, A> read, BiConsumer<A, JsonObject> write) { this.read = read; this.write = write; }
    /** Stand-in only. */
    public A read(JsonObject map) { return read.apply(map); }
    /** Stand-in only. */
    public void write(A value, JsonObject map) { write.accept(value, map); }
    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return new MapCodec<>(m -> to.apply(read(m)), (s, m) -> write(from.apply(s), m)); }
    public final <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
