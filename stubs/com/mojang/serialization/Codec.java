// Stand-in for Codec: values go through Gson's JSON tree (JsonOps) on their way between formats.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
public interface Codec<A> {
    Codec<String> STRING = plain(v -> v instanceof JsonPrimitive p && p.isString() ? DataResult.success(p.getAsString()) : DataResult.error(() -> "Not a string: " + v), JsonPrimitive::new);
    Codec<IntStream> INT_STREAM = plain(v -> v instanceof JsonArray a && a.asList().stream().allMatch(e -> e instanceof JsonPrimitive p && p.isNumber())
            ? DataResult.success(a.asList().stream().mapToInt(JsonElement::getAsInt)) : DataResult.error(() -> "Not a list of ints: " + v), s -> list(s.boxed().map(JsonPrimitive::new)));
    /** Stand-in only: reads a value from JSON. */
    DataResult<A> read(JsonElement value);
    /** Stand-in only: writes a value as JSON. */
    JsonElement write(A value);
    static <A> Codec<A> plain(Function<JsonElement, DataResult<A>> read, Function<A, JsonElement> write) {
        return new Codec<>() {
            public DataResult<A> read(JsonElement value) { return read.apply(value); }
            public JsonElement write(A value) { return write.apply(value); }
        };
    }
    private static JsonArray list(Stream<? extends JsonElement> elements) {
        JsonArray array = new JsonArray();
        elements.forEach(array::add);
        return array;
    }
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return read(ops.convertTo(JsonOps.INSTANCE, input)); }
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return DataResult.success(JsonOps.INSTANCE.convertTo(ops, write(input))); }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return plain(v -> read(v).map(to), s -> write(from.apply(s))); }
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return plain(v -> read(v).flatMap(a -> to.apply(a).map(s -> (S) s)), s -> write(from.apply(s)));
    }
    default Codec<List<A>> listOf() {
        return plain(v -> {
            if (!(v instanceof JsonArray array)) return DataResult.error(() -> "Not a list: " + v);
            List<A> out = new ArrayList<>();
            for (JsonElement e : array) {
                DataResult<A> r = read(e);
                if (r.isError()) return r.map(a -> null);
                out.add(r.getOrThrow());
            }
            return DataResult.success(List.copyOf(out));
        }, list -> list(list.stream().map(this::write)));
    }
    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of(m -> m.has(name) ? read(m.get(name)) : DataResult.error(() -> "No key " + name), (a, m) -> m.add(name, write(a)));
    }
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return MapCodec.of(m -> m.has(name) ? read(m.get(name)).map(Optional::of) : DataResult.success(Optional.empty()), (a, m) -> a.ifPresent(v -> m.add(name, write(v))));
    }
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
    }
}
