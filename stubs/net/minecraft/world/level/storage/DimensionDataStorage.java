// Stand-in for DimensionDataStorage: saved data as JSON in <world>/data/<name>.dat.
package net.minecraft.world.level.storage;
import com.google.gson.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.saveddata.*;
public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new HashMap<>();
    private final Path dataFolder;
    private final HolderLookup.Provider registries;
    public DimensionDataStorage(Path dataFolder, HolderLookup.Provider registries) { this.dataFolder = dataFolder; this.registries = registries; }
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> {
            try {
                Path file = dataFolder.resolve(n + ".dat");
                return Files.exists(file) ? factory.deserializer().apply(new CompoundTag(JsonParser.parseString(Files.readString(file)).getAsJsonObject()), registries) : factory.constructor().get();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
    public void save() {
        cache.forEach((name, data) -> {
            try {
                // The dirty flag is never cleared here, so each save rewrites every file once
                // changed; Minecraft clears it after writing.
                if (data.isDirty()) Files.writeString(Files.createDirectories(dataFolder).resolve(name + ".dat"), data.save(new CompoundTag(), registries).toString());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }
}
