// Stand-in for ResourceManager.
package net.minecraft.server.packs.resources;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;
public interface ResourceManager {
    Optional<Resource> getResource(ResourceLocation location);
    Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter);
}
