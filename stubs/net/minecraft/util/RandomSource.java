// Stand-in for RandomSource.
package net.minecraft.util;
public interface RandomSource {
    void setSeed(long seed);
    /**
     * Can only be seeded here; Minecraft's random source also draws numbers.
     */
    static RandomSource create() { return new java.util.Random()::setSeed; }
}
