// Stand-in for MinecraftServer.
package net.minecraft.server;
import java.nio.file.*;
import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;
public class MinecraftServer {
    /**
     * Only an overworld exists here, with no other dimensions.
     */
    private final ServerLevel overworld;
    private final ResourceManager resourceManager;
    private final Commands commands = new Commands();
    public MinecraftServer(Path worldFolder, ResourceManager resourceManager) { this.resourceManager = resourceManager; overworld = new ServerLevel(this, worldFolder); }
    public ServerLevel overworld() { return overworld; }
    public ResourceManager getResourceManager() { return resourceManager; }
    public Commands getCommands() { return commands; }
}
