// Stand-in for SimpleJsonResourceReloadListener.
package net.minecraft.server.packs.resources;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.resources.*;
import net.minecraft.util.profiling.*;
import org.slf4j.*;
public abstract class SimpleJsonResourceReloadListener implements PreparableReloadListener {
    private final Gson gson;
    private final String directory;
    public SimpleJsonResourceReloadListener(Gson gson, String directory) { this.gson = gson; this.directory = directory; }
    protected Map<ResourceLocation, JsonElement> prepare(ResourceManager manager, ProfilerFiller profiler) {
        Map<ResourceLocation, JsonElement> found = new LinkedHashMap<>();
        manager.listResources(directory, file -> file.getPath().endsWith(".json")).forEach((file, resource) -> {
            ResourceLocation id = file.withPath(file.getPath().substring(directory.length() + 1, file.getPath().length() - 5));
            try (Reader reader = resource.openAsReader()) {
                found.put(id, gson.fromJson(reader, JsonElement.class));
            } catch (Exception e) {
                LoggerFactory.getLogger(getClass()).error("Couldn't parse data file {} from {}", id, file, e);
            }
        });
        return found;
    }
    protected abstract void apply(Map<ResourceLocation, JsonElement> object, ResourceManager manager, ProfilerFiller profiler);
    public final CompletableFuture<Void> reload(PreparationBarrier barrier, ResourceManager manager, ProfilerFiller prepare, ProfilerFiller apply, Executor background, Executor game) {
        // Both steps run on the calling thread here, ignoring both executors, whereas the game
        // prepares on the background executor and applies on the game one.
        return barrier.wait(prepare(manager, prepare)).thenAccept(found -> apply(found, manager, apply));
    }
}
