// Stand-in for ResourceLocation.
package net.minecraft.resources;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.serialization.*;
import io.netty.buffer.*;
import net.minecraft.network.codec.*;
public record ResourceLocation(String getNamespace, String getPath) implements Comparable<ResourceLocation> {
    public static final Codec<ResourceLocation> CODEC = Codec.STRING.comapFlatMap(ResourceLocation::read, ResourceLocation::toString);
    public static final StreamCodec<ByteBuf, ResourceLocation> STREAM_CODEC = StreamCodec.unused();
    public ResourceLocation {
        if (!getNamespace.matches("[a-z0-9_.-]+") || !getPath.matches("[a-z0-9_./-]+")) throw new IllegalArgumentException("Non [a-z0-9/._-] character in resource location: " + getNamespace + ":" + getPath);
    }
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    public static ResourceLocation parse(String id) { return id.contains(":") ? new ResourceLocation(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)) : withDefaultNamespace(id); }
    public static ResourceLocation tryParse(String id) {
        try {
            return parse(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
    public static DataResult<ResourceLocation> read(String id) { return tryParse(id) != null ? DataResult.success(parse(id)) : DataResult.error(() -> "Not a valid resource location: " + id); }
    public static ResourceLocation read(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && (StringReader.isAllowedInUnquotedString(reader.peek()) || ":/".indexOf(reader.peek()) >= 0)) reader.skip();
        String id = reader.getString().substring(start, reader.getCursor());
        if (tryParse(id) == null) throw new CommandSyntaxException("Invalid ID: " + id);
        return parse(id);
    }
    public ResourceLocation withPath(String path) { return new ResourceLocation(getNamespace, path); }
    public ResourceLocation withPrefix(String prefix) { return withPath(prefix + getPath); }
    public ResourceLocation withSuffix(String suffix) { return withPath(getPath + suffix); }
    public String toLanguageKey() { return getNamespace + "." + getPath.replace('/', '.'); }
    public String toString() { return getNamespace + ":" + getPath; }
    public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
