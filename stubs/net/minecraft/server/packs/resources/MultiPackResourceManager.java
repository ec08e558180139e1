// Stand-in for MultiPackResourceManager: folders holding assets/ or data/; a later one wins.
package net.minecraft.server.packs.resources;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.resources.*;
public record MultiPackResourceManager(String type, List<Path> packs) implements ResourceManager {
    public Optional<Resource> getResource(ResourceLocation id) {
        return packs.reversed().stream().map(p -> p.resolve(type).resolve(id.getNamespace()).resolve(id.getPath())).filter(Files::isRegularFile).findFirst().map(Resource::new);
    }
    public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> found = new TreeMap<>();
        for (Path root : packs.stream().map(p -> p.resolve(type)).filter(Files::isDirectory).toList()) {
            try (Stream<Path> files = Files.walk(root)) {
                files.map(root::relativize).filter(f -> f.getNameCount() > 1 && Files.isRegularFile(root.resolve(f))).forEach(f -> {
                    ResourceLocation id = ResourceLocation.tryParse(f.getName(0) + ":" + f.subpath(1, f.getNameCount()).toString().replace(File.separatorChar, '/'));
                    if (id != null && id.getPath().startsWith(path + "/") && filter.test(id)) found.put(id, new Resource(root.resolve(f)));
                });
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }
}
