// Stand-in for ServerLevel.
package net.minecraft.server.level;
import java.nio.file.*;
import java.util.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
public class ServerLevel extends Level {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();
    private final DimensionDataStorage dataStorage;
    public ServerLevel(MinecraftServer server, Path worldFolder) { this.server = server; dataStorage = new DimensionDataStorage(worldFolder.resolve("data"), registryAccess()); }
    public MinecraftServer getServer() { return server; }
    public DimensionDataStorage getDataStorage() { return dataStorage; }
    public List<ServerPlayer> players() { return players; }
    public Iterable<Entity> getAllEntities() { return entities; }
}
