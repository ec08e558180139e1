// Stand-in for ByteBufCodecs(see StreamCodec).
package net.minecraft.network.codec;
import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> INT = StreamCodec.unused();
    StreamCodec<ByteBuf, String> STRING_UTF8 = StreamCodec.unused();
    static <B extends ByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<B, V> codec) { return StreamCodec.unused(); }
    static <T> StreamCodec<ByteBuf, T> idMapper(IntFunction<T> byId, ToIntFunction<T> toId) { return StreamCodec.unused(); }
}
