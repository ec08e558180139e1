// Stand-in for SavedData: written as JSON text, where the game writes compressed NBT.
package net.minecraft.world.level.saveddata;
import com.mojang.serialization.*;
import java.io.*;
import java.nio.file.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.datafix.*;
public abstract class SavedData {
    private boolean dirty;
    public abstract CompoundTag save(CompoundTag tag, HolderLookup.Provider registries);
    public void setDirty() { dirty = true; }
    public boolean isDirty() { return dirty; }
    public void save(File file, HolderLookup.Provider registries) {
        CompoundTag root = new CompoundTag();
        root.put("data", save(new CompoundTag(), registries));
        try {
            Files.writeString(file.toPath(), NbtOps.INSTANCE.convertTo(JsonOps.INSTANCE, root).toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        dirty = false;
    }
    public record Factory<T extends SavedData>(Supplier<T> constructor, BiFunction<CompoundTag, HolderLookup.Provider, T> deserializer, DataFixTypes type) {}
}
