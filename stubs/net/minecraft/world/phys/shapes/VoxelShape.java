// Stand-in for VoxelShape.
package net.minecraft.world.phys.shapes;
public record VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
    public String toString() { return String.format("box(%s, %s, %s, %s, %s, %s)", minX * 16, minY * 16, minZ * 16, maxX * 16, maxY * 16, maxZ * 16); }
}
