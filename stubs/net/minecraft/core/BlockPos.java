// Stand-in for BlockPos.
package net.minecraft.core;
public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos relative(Direction d) { return new BlockPos(getX() + d.getNormal().getX(), getY() + d.getNormal().getY(), getZ() + d.getNormal().getZ()); }
    public BlockPos below() { return relative(Direction.DOWN); }
    public BlockPos north() { return relative(Direction.NORTH); }
}
