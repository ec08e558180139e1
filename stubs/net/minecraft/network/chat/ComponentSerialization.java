// Stand-in for ComponentSerialization.
package net.minecraft.network.chat;
import com.google.gson.*;
import com.mojang.serialization.*;
public final class ComponentSerialization {
    public static final Codec<Component> CODEC = Codec.plain(v -> v.isJsonObject() && v.getAsJsonObject().has("translate") ? Component.translatable(v.getAsJsonObject().get("translate").getAsString())
            : Component.literal(Codec.STRING.read(v.isJsonObject() ? v.getAsJsonObject().get("text") : v).getOrThrow()), c -> {
        // Translation arguments are not written here; the game stores them under with.
        if (!(c instanceof MutableComponent m && m.args != null)) return new JsonPrimitive(c.getString());
        JsonObject translate = new JsonObject();
        translate.addProperty("translate", m.text);
        return translate;
    });
}
