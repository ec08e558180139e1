// Stand-in for Codec: values go through Gson's JSON tree (JsonOps) between formats.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
public interface Codec<A> {
    Codec<String> STRING = plain(v -> v.getAsJsonPrimitive().isString() ? v.getAsString() : fail("Not a string: " + v), JsonPrimitive::new);
    Codec<IntStream> INT_STREAM = plain(v -> IntStream.of(v.getAsJsonArray().asList().stream().mapToInt(JsonElement::getAsInt).toArray()), s -> JsonOps.INSTANCE.createList(s.mapToObj(JsonPrimitive::new)));
    /** Stand-in only. */
    DataResult<A> read(JsonElement value);
    /** Stand-in only. */
    JsonElement write(A value);
    /** Stand-in only. */
    private static <A> A fail(String message) { throw new IllegalStateException(message); }
    /** Stand-in only. */
    static <A> Codec<A> plain(Function<JsonElement, A> read, Function<A, JsonElement> write) {
        return new Codec<>() {
            public DataResult<A> read(JsonElement value) {
                try {
                    return DataResult.success(read.apply(value));
                } catch (RuntimeException e) {
                    return DataResult.error(() -> e.getMessage() != null ? e.getMessage() : "Cannot read " + value);
                }
            }
            public JsonElement write(A value) { return write.apply(value); }
        };
    }
    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return read(ops.convertTo(JsonOps.INSTANCE, input)); }
    /**
     * Encoding never reports failure here: a writer's exception escapes, where DataFixerUpper
     * returns an error result.
     */
    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) { return DataResult.success(JsonOps.INSTANCE.convertTo(ops, write(input))); }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return plain(v -> to.apply(read(v).getOrThrow()), s -> write(from.apply(s))); }
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        return plain(v -> to.apply(read(v).getOrThrow()).getOrThrow(), s -> write(from.apply(s)));
    }
    /**
     * One bad element fails the whole list with no partial result, unlike DataFixerUpper, which
     * keeps the decoded elements.
     */
    default Codec<List<A>> listOf() { return plain(v -> v.getAsJsonArray().asList().stream().map(e -> read(e).getOrThrow()).toList(), l -> JsonOps.INSTANCE.createList(l.stream().map(this::write))); }
    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(m -> read(Objects.requireNonNull(m.get(name), "No key " + name)).getOrThrow(), (a, m) -> m.add(name, write(a))); }
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>(m -> m.has(name) ? Optional.of(read(m.get(name)).getOrThrow()) : Optional.empty(), (a, m) -> a.ifPresent(v -> m.add(name, write(v))));
    }
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
    }
}
