// Stand-in for CompoundTag.
package net.minecraft.nbt;
import com.google.gson.*;
import java.util.*;
public record CompoundTag(JsonObject json) implements Tag {
    public CompoundTag() { this(new JsonObject()); }
    public void put(String key, Tag value) { json.add(key, value.json()); }
    public void putString(String key, String value) { json.addProperty(key, value); }
    /**
     * A missing key yields a tag holding null here, where the game returns null itself.
     */
    public Tag get(String key) { return NbtOps.INSTANCE.tag(json.get(key)); }
    public boolean contains(String key) { return json.has(key); }
    public Set<String> getAllKeys() { return json.keySet(); }
    public String getString(String key) { return json.get(key) instanceof JsonPrimitive p && p.isString() ? p.getAsString() : ""; }
    public CompoundTag getCompound(String key) { return json.get(key) instanceof JsonObject o ? new CompoundTag(o) : new CompoundTag(); }
    public String toString() { return json.toString(); }
}
