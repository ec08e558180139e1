// Stand-in for Level.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public abstract class Level implements BlockGetter {
    private static final HolderLookup.Provider REGISTRIES = new HolderLookup.Provider() {};
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    protected final List<Entity> entities = new ArrayList<>();
    private long gameTime;
    public HolderLookup.Provider registryAccess() { return REGISTRIES; }
    public long getGameTime() { return gameTime; }
    public void tickTime() { gameTime++; }
    /**
     * An unset position gives null here; Minecraft returns an air state.
     */
    public BlockState getBlockState(BlockPos pos) { return states.get(pos); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * Flags are ignored, and no neighbour updates or block-change notifications happen here.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        states.put(pos, state);
        blockEntities.remove(pos);
        BlockEntity be = state.getBlock() instanceof EntityBlock block ? block.newBlockEntity(pos, state) : null;
        if (be != null) { be.setLevel(this); blockEntities.put(pos, be); }
        return true;
    }
    public boolean removeBlock(BlockPos pos, boolean isMoving) { blockEntities.remove(pos); return states.remove(pos) != null; }
    public boolean addFreshEntity(Entity entity) {
        System.out.println("spawned " + entity);
        return entities.add(entity);
    }
}
