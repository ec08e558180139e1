// Stand-in for Tag: the stand-in keeps NBT as Gson's JSON tree.
package net.minecraft.nbt;
public interface Tag {
    /** Stand-in only. */
    com.google.gson.JsonElement json();
}
