// Stand-in for ComponentSerialization: a string, {"text": …} or {"translate": …}.
package net.minecraft.network.chat;
import com.google.gson.*;
import com.mojang.serialization.*;
public final class ComponentSerialization {
    public static final Codec<Component> CODEC = Codec.plain(v -> {
        JsonElement text = v instanceof JsonObject o ? o.get("text") : v;
        if (text instanceof JsonPrimitive p && p.isString()) return DataResult.success(Component.literal(p.getAsString()));
        return v instanceof JsonObject o && o.get("translate") instanceof JsonPrimitive key ? DataResult.success(Component.translatable(key.getAsString())) : DataResult.error(() -> "Not a text component: " + v);
    }, c -> {
        if (!(c instanceof MutableComponent m && m.args != null)) return new JsonPrimitive(c.getString());
        JsonObject translate = new JsonObject();
        translate.addProperty("translate", m.text);
        return translate;
    });
}
