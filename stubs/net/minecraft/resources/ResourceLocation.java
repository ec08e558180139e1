// Stand-in for ResourceLocation.
package net.minecraft.resources;
import com.mojang.brigadier.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.serialization.*;
import io.netty.buffer.*;
import net.minecraft.network.codec.*;
public record ResourceLocation(String getNamespace, String getPath) implements Comparable<ResourceLocation> {
    public static final Codec<ResourceLocation> CODEC = Codec.STRING.comapFlatMap(s -> tryParse(s) != null ? DataResult.success(parse(s)) : DataResult.error(() -> "Not a valid id: " + s), ResourceLocation::toString);
    public static final StreamCodec<ByteBuf, ResourceLocation> STREAM_CODEC = StreamCodec.unused();
    public ResourceLocation {
        if (!getNamespace.matches("[a-z0-9_.-]+") || !getPath.matches("[a-z0-9_./-]+")) throw new IllegalArgumentException("Not a valid id: " + getNamespace + ":" + getPath);
    }
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    /**
     * An id starting with a colon fails here, while the game reads it in the default namespace.
     */
    public static ResourceLocation parse(String id) { return id.contains(":") ? new ResourceLocation(id.substring(0, id.indexOf(':')), id.substring(id.indexOf(':') + 1)) : withDefaultNamespace(id); }
    public static ResourceLocation tryParse(String id) {
        try {
            return parse(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
    public static ResourceLocation read(StringReader reader) throws CommandSyntaxException {
        // All remaining input is taken as the id here; the game stops reading at the first
        // character not allowed in one.
        if (tryParse(reader.getRemaining()) == null) throw new CommandSyntaxException("Not a valid id: " + reader.getRemaining());
        return parse(reader.getRemaining());
    }
    public ResourceLocation withPath(String path) { return new ResourceLocation(getNamespace, path); }
    public ResourceLocation withSuffix(String suffix) { return withPath(getPath + suffix); }
    public String toLanguageKey() { return getNamespace + "." + getPath.replace('/', '.'); }
    public String toString() { return getNamespace + ":" + getPath; }
    public int compareTo(ResourceLocation o) { return toString().compareTo(o.toString()); }
}
