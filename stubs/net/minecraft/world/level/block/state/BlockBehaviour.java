// Stand-in for BlockBehaviour.
package net.minecraft.world.level.block.state;
import net.minecraft.core.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.*;
import net.minecraft.world.phys.shapes.*;
public abstract class BlockBehaviour {
    /**
     * Properties are ignored here; Minecraft keeps them.
     */
    protected BlockBehaviour(Properties properties) {}
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) { return new VoxelShape(0, 0, 0, 1, 1, 1); }
    /** The stand-in keeps none of these. */
    public static class Properties {
        public static Properties of() { return new Properties(); }
        public Properties mapColor(MapColor color) { return this; }
        public Properties strength(float destroyTime, float explosionResistance) { return this; }
        public Properties sound(SoundType sound) { return this; }
        public Properties noOcclusion() { return this; }
        public Properties pushReaction(PushReaction reaction) { return this; }
    }
}
