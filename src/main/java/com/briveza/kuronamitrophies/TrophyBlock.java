/*
 * Makes trophies into blocks whose state holds one of four horizontal facings and a wall flag,
 * both chosen at placement from the clicked face and the player's heading. A wall trophy's outline
 * is a fixed shelf for its facing. A floor trophy's outline comes from the pedestal size in the
 * look of its TrophyBlockEntity, which newBlockEntity creates for each placed block.
 */
package com.briveza.kuronamitrophies;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** The block behind every trophy: on the floor it faces the player, on a wall ({@link #WALL}) away from the wall. */
public class TrophyBlock extends Block implements EntityBlock {

    public static final DirectionProperty FACING =
            DirectionProperty.create("facing", Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST);
    public static final BooleanProperty WALL = BooleanProperty.create("wall");

    /** The pedestals with the shape on them. */
    private static final VoxelShape LARGE = Block.box(2, 0, 2, 14, 14, 14);
    private static final VoxelShape SMALL = Block.box(4, 0, 4, 12, 11, 12);
    /** The shelf, against the wall opposite FACING. */
    private static final Map<Direction, VoxelShape> SHELF = Map.of(
            Direction.NORTH, Block.box(2, 2, 4, 14, 14, 16),
            Direction.SOUTH, Block.box(2, 2, 0, 14, 14, 12),
            Direction.WEST, Block.box(4, 2, 2, 16, 14, 14),
            Direction.EAST, Block.box(0, 2, 2, 12, 14, 14));

    public TrophyBlock(Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH).setValue(WALL, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be declared here, because the constructor's setValue calls throw
        // for a property the definition lacks.
        builder.add(FACING, WALL);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        Direction face = context.getClickedFace();
        // Clicking the north side of a block gives face NORTH, so FACING is NORTH and the NORTH
        // shelf spans z 4 to 16, against the block clicked; a top or bottom face gives a floor
        // state.
        boolean wall = face.getAxis().isHorizontal();
        return defaultBlockState().setValue(WALL, wall)
                .setValue(FACING, wall ? face : context.getHorizontalDirection().getOpposite());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        if (state.getValue(WALL)) return SHELF.get(state.getValue(FACING));
        // The block entity may be absent or not loaded yet; anything but a SMALL pedestal,
        // including none, gives LARGE.
        return level.getBlockEntity(pos) instanceof TrophyBlockEntity trophy
                && trophy.look().pedestal() == TrophyLook.Pedestal.SMALL ? SMALL : LARGE;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new TrophyBlockEntity(pos, state);
    }
}
