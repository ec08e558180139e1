// Stand-in for Block.
package net.minecraft.world.level.block;
import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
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
        // Only one state with no property values is made; Minecraft builds every combination of
        // the added properties.
        stateDefinition = builder.create(block -> new BlockState(block, Map.of()));
        registerDefaultState(stateDefinition.any());
    }
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}
    protected final void registerDefaultState(BlockState state) { defaultBlockState = state; }
    public final BlockState defaultBlockState() { return defaultBlockState; }
    public BlockState getStateForPlacement(BlockPlaceContext context) { return defaultBlockState(); }
    public String getDescriptionId() { return "block." + BuiltInRegistries.BLOCK.getKey(this).toLanguageKey(); }
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16); }
    /** The stand-in reads the first entry of a block's loot table, with what its copy_components functions include. */
    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, BlockEntity blockEntity) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        // A block with no loot table file makes orElseThrow throw here; Minecraft would drop
        // nothing.
        try (Reader reader = level.getServer().getResourceManager().getResource(id.withPath("loot_table/blocks/" + id.getPath() + ".json")).orElseThrow().openAsReader()) {
            JsonObject entry = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("pools").get(0).getAsJsonObject().getAsJsonArray("entries").get(0).getAsJsonObject();
            ItemStack drop = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.get("name").getAsString())));
            // An entry without a functions array fails here; Minecraft allows it.
            for (JsonElement f : entry.getAsJsonArray("functions")) {
                if (f.getAsJsonObject().get("function").getAsString().equals("minecraft:copy_components")) {
                    DataComponentMap from = blockEntity.collectComponents();
                    f.getAsJsonObject().getAsJsonArray("include").forEach(type -> copy(from, BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse(type.getAsString())), drop));
                }
            }
            return List.of(drop);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
    private static <T> void copy(DataComponentMap from, DataComponentType<T> type, ItemStack to) { to.set(type, from.get(type)); }
}
