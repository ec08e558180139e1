// Stand-in for BlockEntityType.
package net.minecraft.world.level.block.entity;
import com.mojang.datafixers.types.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
public final class BlockEntityType<T extends BlockEntity> {
    private final BlockEntitySupplier<? extends T> factory;
    private BlockEntityType(BlockEntitySupplier<? extends T> factory) { this.factory = factory; }
    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }
    public interface BlockEntitySupplier<T extends BlockEntity> { T create(BlockPos pos, BlockState state); }
    public record Builder<T extends BlockEntity>(BlockEntitySupplier<? extends T> factory) {
        /**
         * Valid blocks are dropped here; Minecraft keeps them to check which blocks may hold this
         * type.
         */
        public static <T extends BlockEntity> Builder<T> of(BlockEntitySupplier<? extends T> factory, Block... validBlocks) { return new Builder<>(factory); }
        public BlockEntityType<T> build(Type<?> dataType) { return new BlockEntityType<>(factory); }
    }
}
