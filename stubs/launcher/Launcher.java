// The launcher: plays the game's part for the mod on the stand-in, and no more. It is not part of the mod.
package launcher;
import com.briveza.kuronamitrophies.*;
import com.mojang.authlib.*;
import com.mojang.blaze3d.vertex.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;
import net.minecraft.server.packs.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.client.extensions.common.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.registries.*;
/** Runs each line of standard input in a world with the mod: a command, or what the README lists. */
public final class Launcher {
    private static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> RENDERERS = new HashMap<>();
    public final MinecraftServer server;
    public final ServerPlayer player;
    public final List<BlockPos> placed = new ArrayList<>();
    public static void main(String[] args) throws IOException {
        Launcher game = new Launcher(Path.of(args.length > 0 ? args[0] : "stubs/pack"), Path.of(args.length > 1 ? args[1] : "run/world"), args.length > 2 ? args[2] : "Dev");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            System.out.println("> " + line);
            try {
                game.run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
        game.server.overworld().getDataStorage().save();
    }
    /** Loads the mod the first time, as NeoForge does at launch; then starts the world and logs the player in. */
    public Launcher(Path pack, Path world, String name) {
        List<Path> packs = List.of(Path.of("target/classes"), pack);
        Minecraft mc = Minecraft.getInstance();
        if (RENDERERS.isEmpty()) {
            List.of(Items.AIR, DataComponents.ITEM_NAME); // the game's own content first, as its bootstrap does
            IEventBus modBus = BusBuilder.builder().build();
            new BrivezaTrophies(modBus);
            new BrivezaTrophiesClient(modBus);
            modBus.post(new RegisterEvent(Registries.DATA_COMPONENT_TYPE, BuiltInRegistries.DATA_COMPONENT_TYPE));
            modBus.post(new RegisterEvent(Registries.BLOCK, BuiltInRegistries.BLOCK));
            modBus.post(new RegisterEvent(Registries.ITEM, BuiltInRegistries.ITEM));
            modBus.post(new RegisterEvent(Registries.BLOCK_ENTITY_TYPE, BuiltInRegistries.BLOCK_ENTITY_TYPE));
            mc.resourceManager = new MultiPackResourceManager("assets", packs);
            modBus.post(new FMLClientSetupEvent());
            Set<ModelResourceLocation> models = new HashSet<>();
            modBus.post(new ModelEvent.RegisterAdditional(models));
            mc.getModelManager().load(mc.resourceManager, models);
            modBus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
            modBus.post(new RegisterClientExtensionsEvent());
        }
        server = new MinecraftServer(world, new MultiPackResourceManager("data", packs));
        run("reload");
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(server.getCommands().getDispatcher()));
        player = new ServerPlayer(server, server.overworld(), new GameProfile(UUIDUtil.createOfflinePlayerUUID(name), name));
        player.connection = new ServerGamePacketListenerImpl();
        player.setPos(0.5, 1, 0.5);
        player.setYRot(180);
        server.overworld().players().add(player);
        mc.level = new ClientLevel();
        // Commands the client sends skip the network and run at once on the server as this
        // launcher's player.
        mc.player = new LocalPlayer(mc.level, new ClientPacketListener(this::command));
        run("relog");
    }
    public void run(String line) {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "reload" -> { // the game's /reload: the reload listeners that the mod adds run over the data packs
                AddReloadListenerEvent event = new AddReloadListenerEvent();
                NeoForge.EVENT_BUS.post(event);
                // The barrier completes at once and both executors run work on the calling thread,
                // so each listener prepares and applies before the next starts; the game holds
                // every listener at the barrier until all have prepared.
                event.getListeners().forEach(l -> l.reload(CompletableFuture::completedFuture, server.getResourceManager(), null, null, Runnable::run, Runnable::run).join());
            }
            case "relog" -> NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
            case "inventory" -> player.getInventory().items.stream().filter(s -> !s.isEmpty()).forEach(s -> System.out.println(
                    s.getTooltipLines(null, player, null).stream().map(c -> c.getString()).toList() + " " + s.get(DataComponents.RARITY) + " " + s.get(Content.TROPHY_LOOK)));
            case "place" -> place(Integer.parseInt(words[1]), words[2].equals("wall"));
            case "break" -> System.out.println("drop: " + breakLast());
            case "render" -> render().forEach(System.out::println);
            case "tick" -> {
                for (int i = 0; i < Integer.parseInt(words[1]); i++) {
                    server.overworld().tickTime();
                    Minecraft.getInstance().level.tickTime();
                    NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
                }
            }
            default -> command(line);
        }
    }
    public void command(String command) { server.getCommands().performPrefixedCommand(player.createCommandSourceStack(), command); }
    /** Uses a slot's stack on the floor, or against the south side of a block; each trophy at a spot of its own. */
    public BlockPos place(int slot, boolean wall) {
        ServerLevel level = server.overworld();
        BlockPos pos = new BlockPos(2 * placed.size(), 1, -2), against = wall ? pos.north() : pos.below();
        // Below, the stack's BlockItem.place is called directly with a made-up hit, where the game
        // reaches it through the player's use of the item.
        ItemStack stack = player.getInventory().getItem(slot);
        ((BlockItem) stack.getItem()).place(new BlockPlaceContext(level, player, stack, new BlockHitResult(Vec3.atCenterOf(against), wall ? Direction.SOUTH : Direction.UP, against, false)));
        placed.add(pos);
        System.out.println("placed " + level.getBlockState(pos) + " at " + pos + ", outline " + level.getBlockState(pos).getShape(level, pos) + ", " + level.getBlockEntity(pos).saveWithoutMetadata(null));
        return pos;
    }
    /** Breaks the last placed trophy, through its loot table. */
    public List<ItemStack> breakLast() {
        BlockPos pos = placed.removeLast();
        // Unlike a player's break, the loot runs with an empty tool and no breaking entity, so
        // loot conditions on either see nothing.
        List<ItemStack> drops = Block.getDrops(server.overworld().getBlockState(pos), server.overworld(), pos, server.overworld().getBlockEntity(pos));
        server.overworld().removeBlock(pos, false);
        return drops;
    }
    /** Draws each placed trophy from a client copy (its update packet), under the crosshair; then each stack held. */
    @SuppressWarnings("unchecked")
    public List<String> render() {
        Minecraft mc = Minecraft.getInstance();
        List<String> lines = new ArrayList<>();
        mc.frame.clear();
        for (BlockPos pos : placed) {
            BlockEntity trophy = server.overworld().getBlockEntity(pos), copy = trophy.getType().create(pos, trophy.getBlockState());
            copy.setLevel(mc.level);
            // The game sends this packet over the connection; here its tag goes straight into a
            // fresh block entity.
            copy.handleUpdateTag(((ClientboundBlockEntityDataPacket) trophy.getUpdatePacket()).getTag(), null);
            mc.hitResult = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
            ((BlockEntityRendererProvider<BlockEntity>) RENDERERS.get(copy.getType())).create(new BlockEntityRendererProvider.Context(new Font())).render(copy, 0, new PoseStack(), type -> null, LightTexture.FULL_BRIGHT, 655360); // no geometry, no vertices
            take(lines, "trophy at " + pos + " " + copy.getBlockState());
        }
        for (ItemStack stack : player.getInventory().items) {
            if (stack.isEmpty()) continue;
            mc.getItemRenderer().renderStatic(stack, ItemDisplayContext.GUI, LightTexture.FULL_BRIGHT, 655360, new PoseStack(), type -> null, mc.level, 0);
            take(lines, "held " + stack.getHoverName().getString());
        }
        return lines;
    }
    /** Takes what was drawn for one thing into the frame's lines. */
    private static void take(List<String> lines, String what) {
        lines.add(what);
        Minecraft.getInstance().frame.forEach(line -> lines.add("  " + line));
        Minecraft.getInstance().frame.clear();
    }
}
