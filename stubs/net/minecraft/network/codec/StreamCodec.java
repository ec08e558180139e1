// Stand-in for StreamCodec: the stand-in has no network, so no codec is used.
package net.minecraft.network.codec;
import com.mojang.datafixers.util.*;
import java.util.function.*;
public interface StreamCodec<B, V> {
    static <B, V> StreamCodec<B, V> unused() { return new StreamCodec<>() {}; }
    default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) { return unused(); }
    static <B, C, T1, T2, T3, T4> StreamCodec<B, C> composite(StreamCodec<?, T1> c1, Function<C, T1> g1, StreamCodec<?, T2> c2, Function<C, T2> g2,
                                                              StreamCodec<?, T3> c3, Function<C, T3> g3, StreamCodec<?, T4> c4, Function<C, T4> g4, Function4<T1, T2, T3, T4, C> f) {
        return unused();
    }
    static <B, C, T1, T2, T3, T4, T5, T6> StreamCodec<B, C> composite(StreamCodec<?, T1> c1, Function<C, T1> g1, StreamCodec<?, T2> c2, Function<C, T2> g2,
                                                                      StreamCodec<?, T3> c3, Function<C, T3> g3, StreamCodec<?, T4> c4, Function<C, T4> g4,
                                                                      StreamCodec<?, T5> c5, Function<C, T5> g5, StreamCodec<?, T6> c6, Function<C, T6> g6, Function6<T1, T2, T3, T4, T5, T6, C> f) {
        return unused();
    }
}
