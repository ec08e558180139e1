// Stand-in for Rarity.
package net.minecraft.world.item;
import com.mojang.serialization.*;
import net.minecraft.util.*;
public enum Rarity implements StringRepresentable {
    COMMON, UNCOMMON, RARE, EPIC;
    public static final Codec<Rarity> CODEC = StringRepresentable.fromEnum(Rarity::values);
    public String getSerializedName() { return name().toLowerCase(java.util.Locale.ROOT); }
}
