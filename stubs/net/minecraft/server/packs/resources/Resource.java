// Stand-in for Resource: one file of a pack.
package net.minecraft.server.packs.resources;
import java.io.*;
import java.nio.file.*;
public record Resource(Path file) {
    public BufferedReader openAsReader() throws IOException { return Files.newBufferedReader(file); }
}
