// Stand-in for Block; its drops come from its loot table.
package net.minecraft.world.level.block;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.shapes.*;
public class Block extends BlockBehaviour {
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;
    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        stateDefinition = builder.create(block -> new BlockState(block, Map.of()));
        registerDefaultState(stateDefinition.any());
    }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
    public String getDescriptionId() { return "block." + BuiltInRegistries.BLOCK.getKey(this).toLanguageKey(); }
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
    /** The stand-in reads each item entry of the block's loot table, with what its copy_components functions include; rolls and conditions are not read. */
    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        List<ItemStack> drops = new ArrayList<>();
        for (Resource file : level.getServer().getResourceManager().getResource(id.withPath("loot_table/blocks/" + id.getPath() + ".json")).stream().toList()) {
            try (Reader reader = file.openAsReader()) {
                for (Pool pool : new Gson().fromJson(reader, Table.class).pools) {
                    for (Entry entry : pool.entries) {
                        ItemStack stack = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.name)));
                        for (Function f : entry.functions == null || blockEntity == null ? List.<Function>of() : entry.functions) {
                            if (f.function.equals("minecraft:copy_components")) f.include.forEach(type -> copy(blockEntity.collectComponents(), BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(type)), stack));
                        }
                        drops.add(stack);
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return drops;
    }
    private record Table(List<Pool> pools) {}
    private record Pool(List<Entry> entries) {}
    private record Entry(String name, List<Function> functions) {}
    private record Function(String function, List<String> include) {}
    private static <T> void copy(DataComponentMap from, DataComponentType<T> type, ItemStack to) { to.set(type, from.get(type)); }
}
