// Stand-in for PreparableReloadListener.
package net.minecraft.server.packs.resources;
import java.util.concurrent.*;
import net.minecraft.util.profiling.*;
public interface PreparableReloadListener {
    CompletableFuture<Void> reload(PreparationBarrier barrier, ResourceManager manager, ProfilerFiller preparationsProfiler, ProfilerFiller reloadProfiler, Executor background, Executor game);
    interface PreparationBarrier { <T> CompletableFuture<T> wait(T value); }
}
