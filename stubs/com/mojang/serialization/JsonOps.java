// Stand-in for JsonOps, over Gson's tree.
package com.mojang.serialization;
import com.google.gson.*;
import java.util.*;
import java.util.stream.*;
public class JsonOps implements DynamicOps<JsonElement> {
    public static final JsonOps INSTANCE = new JsonOps();
    public JsonElement empty() { return JsonNull.INSTANCE; }
    public JsonElement createString(String value) { return new JsonPrimitive(value); }
    public JsonElement createNumeric(Number value) { return new JsonPrimitive(value); }
    public JsonElement createList(Stream<JsonElement> input) {
        JsonArray array = new JsonArray();
        input.forEach(array::add);
        return array;
    }
    public JsonElement createMap(Map<JsonElement, JsonElement> map) {
        JsonObject object = new JsonObject();
        map.forEach((k, v) -> object.add(k.getAsString(), v));
        return object;
    }
    public <U> U convertTo(DynamicOps<U> out, JsonElement input) {
        if (input instanceof JsonObject object) {
            Map<U, U> map = new LinkedHashMap<>();
            object.entrySet().forEach(e -> map.put(out.createString(e.getKey()), convertTo(out, e.getValue())));
            return out.createMap(map);
        }
        if (input instanceof JsonArray array) return out.createList(array.asList().stream().map(e -> convertTo(out, e)));
        if (!(input instanceof JsonPrimitive p)) return out.empty();
        // Booleans become the strings "true" or "false" here; DataFixerUpper's JsonOps converts
        // them with createBoolean.
        return p.isNumber() ? out.createNumeric(p.getAsNumber()) : out.createString(p.getAsString());
    }
}
