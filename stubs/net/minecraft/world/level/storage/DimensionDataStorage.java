// Stand-in for DimensionDataStorage: saved data in <world>/data/<name>.dat.
package net.minecraft.world.level.storage;
import com.google.gson.*;
import com.mojang.serialization.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final File dataFolder;
    private final HolderLookup.Provider registries;
    public DimensionDataStorage(File dataFolder, HolderLookup.Provider registries) { this.dataFolder = dataFolder; this.registries = registries; }
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> {
            File file = new File(dataFolder, n + ".dat");
            if (!file.exists()) return factory.constructor().get();
            try {
                CompoundTag root = (CompoundTag) JsonOps.INSTANCE.convertTo(NbtOps.INSTANCE, JsonParser.parseString(Files.readString(file.toPath())));
                return factory.deserializer().apply(root.getCompound("data"), registries);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
    public void save() {
        dataFolder.mkdirs();
        cache.forEach((name, data) -> { if (data.isDirty()) data.save(new File(dataFolder, name + ".dat"), registries); });
    }
}
