// Stand-in for UUIDUtil.
package net.minecraft.core;
import com.mojang.serialization.*;
import io.netty.buffer.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.network.codec.*;
public final class UUIDUtil {
    /** Four ints, most significant first. */
    public static final Codec<UUID> CODEC = Codec.INT_STREAM.comapFlatMap(s -> {
        long[] a = s.asLongStream().toArray();
        return a.length == 4 ? DataResult.success(new UUID(a[0] << 32 | a[1] & 0xFFFFFFFFL, a[2] << 32 | a[3] & 0xFFFFFFFFL)) : DataResult.error(() -> "A UUID is 4 ints");
    }, uuid -> ints(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits()));
    public static final StreamCodec<ByteBuf, UUID> STREAM_CODEC = StreamCodec.unused();
    private static java.util.stream.IntStream ints(long most, long least) { return java.util.stream.IntStream.of((int) (most >> 32), (int) most, (int) (least >> 32), (int) least); }
    public static UUID createOfflinePlayerUUID(String name) { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
}
