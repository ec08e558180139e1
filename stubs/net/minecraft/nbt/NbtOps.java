// Stand-in for NbtOps, over the stand-in's JSON-backed tags.
package net.minecraft.nbt;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.util.*;
import java.util.stream.*;
public class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();
    /** Stand-in only. */
    public Tag tag(JsonElement json) { return json instanceof JsonObject o ? new CompoundTag(o) : () -> json; }
    /**
     * Empty is an empty compound here, where the game's NbtOps gives the end tag.
     */
    public Tag empty() { return new CompoundTag(); }
    public Tag createString(String value) { return tag(JsonOps.INSTANCE.createString(value)); }
    public Tag createNumeric(Number value) { return tag(JsonOps.INSTANCE.createNumeric(value)); }
    public Tag createList(Stream<Tag> input) { return tag(JsonOps.INSTANCE.createList(input.map(Tag::json))); }
    public Tag createMap(Map<Tag, Tag> map) { return tag(JsonOps.INSTANCE.createMap(map.entrySet().stream().collect(Collectors.toMap(e -> e.getKey().json(), e -> e.getValue().json(), (a, b) -> b, LinkedHashMap::new)))); }
    public <U> U convertTo(DynamicOps<U> outOps, Tag input) { return JsonOps.INSTANCE.convertTo(outOps, input.json()); }
}
