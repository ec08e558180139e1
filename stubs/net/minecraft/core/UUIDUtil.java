// Stand-in for UUIDUtil.
package net.minecraft.core;
import com.mojang.serialization.*;
import io.netty.buffer.*;
import java.nio.charset.*;
import java.util.*;
import net.minecraft.network.codec.*;
public final class UUIDUtil {
    public static final Codec<UUID> CODEC = Codec.INT_STREAM.comapFlatMap(s -> {
        int[] a = s.toArray();
        return a.length == 4 ? DataResult.success(uuidFromIntArray(a)) : DataResult.error(() -> "A UUID needs 4 ints: " + Arrays.toString(a));
    }, uuid -> Arrays.stream(uuidToIntArray(uuid)));
    public static final StreamCodec<ByteBuf, UUID> STREAM_CODEC = StreamCodec.unused();
    public static UUID uuidFromIntArray(int[] a) { return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL); }
    public static int[] uuidToIntArray(UUID uuid) {
        long most = uuid.getMostSignificantBits(), least = uuid.getLeastSignificantBits();
        return new int[]{(int) (most >> 32), (int) most, (int) (least >> 32), (int) least};
    }
    public static UUID createOfflinePlayerUUID(String name) { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)); }
}
