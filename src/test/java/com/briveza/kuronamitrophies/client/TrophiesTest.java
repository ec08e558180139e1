package com.briveza.kuronamitrophies.client;

import static org.junit.jupiter.api.Assertions.*;

import com.briveza.kuronamitrophies.*;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.JsonOps;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Through the launcher, which joins the mod's classes as the game does; the pack is src/test/resources/pack. */
class TrophiesTest {
    static final ResourceLocation A = ResourceLocation.parse("kttest:a"), LONG = ResourceLocation.parse("kttest:long"),
            COMBO = ResourceLocation.parse("kttest:combo"), CHAIN = ResourceLocation.parse("kttest:chain");
    @TempDir Path world;
    Launcher game;

    @BeforeAll
    static void devShots() { System.setProperty("briveza_trophies.devShots", "on"); }

    @BeforeEach
    void start() { game = new Launcher(Path.of("src/test/resources/pack"), world, "Tester"); }

    /** What the game printed while the action ran: chat, packets, sounds. */
    static String out(Runnable action) {
        PrintStream old = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            action.run();
        } finally {
            System.setOut(old);
        }
        return bytes.toString();
    }

    TrophyRecords records() { return TrophyRecords.get(game.server); }

    @Test
    void registersAndReloadsDefinitions(@TempDir Path pack) throws IOException {
        assertEquals("briveza_trophies:trophy", BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(Content.TROPHY_BLOCK_ENTITY) + "");
        assertEquals(Content.TROPHY_ITEM, BuiltInRegistries.ITEM.get(ResourceLocation.parse("briveza_trophies:trophy")));
        assertEquals(Content.TROPHY_LOOK, BuiltInRegistries.DATA_COMPONENT_TYPE.get(ResourceLocation.parse("briveza_trophies:look")));
        Path dir = Files.createDirectories(pack.resolve("data/p/trophies"));
        Files.writeString(dir.resolve("plain.json"), "{\"name\":{\"text\":\"Plain\"},\"rarity\":\"rare\",\"look\":{\"type\":\"star\",\"color\":\"00FF00\"}}");
        Files.writeString(dir.resolve("both.json"), "{\"name\":\"Both\",\"requires\":[\"p:plain\",\"p:other\"]}");
        Files.writeString(dir.resolve("bad.json"), "{\"name\":\"Bad\",\"rarity\":\"legendary\"}");
        Launcher other = new Launcher(pack, world, "Tester");
        TrophyDefinition plain = TrophyDefinitions.get(ResourceLocation.parse("p:plain"));
        assertEquals(List.of("Plain", "RARE", "STAR", 0x00FF00, "[]"), List.of(plain.name().getString(), plain.rarity().name(), plain.look().type().name(), plain.look().color(), plain.requires() + ""));
        assertEquals("[p:plain, p:other]", TrophyDefinitions.get(ResourceLocation.parse("p:both")).requires() + "");
        assertNull(TrophyDefinitions.get(ResourceLocation.parse("p:bad")));
        Files.delete(dir.resolve("both.json"));
        other.reload();
        assertEquals(Set.of(ResourceLocation.parse("p:plain")), TrophyDefinitions.all().keySet());
    }

    @Test
    void awardsRevokesAndRegives() {
        String said = out(() -> {
            game.server.getCommands().performPrefixedCommand(new CommandSourceStack(game.player, 0), "trophy award @s kttest:a");
            for (String c : List.of("award @s kttest:a", "award @s kttest:a", "award Tester kttest:nope", "revoke @s kttest:a", "revoke @a kttest:a", "regive @s kttest:a")) game.command("trophy " + c);
        });
        assertTrue(said.startsWith("chat: (failed) Unknown or incomplete command"), said);
        for (String s : List.of("Awarded kttest:a to Tester", "Tester already holds kttest:a", "Unknown trophy kttest:nope", "Revoked kttest:a from Tester", "Tester does not hold kttest:a", "Tester has no record of kttest:a")) assertTrue(said.contains(s), s);
        ItemStack item = game.player.getInventory().getItem(0);
        assertEquals(List.of("Tin Medal", "Awarded to Tester", "On " + item.get(Content.TROPHY_DATA).date()),
                item.getTooltipLines(Item.TooltipContext.EMPTY, game.player, TooltipFlag.NORMAL).stream().map(c -> c.getString()).toList());
        assertEquals(Rarity.UNCOMMON, item.get(DataComponents.RARITY));
        records().add(game.player.getUUID(), A, "2020-01-02");
        said = out(() -> game.command("trophy regive @s kttest:a"));
        assertFalse(said.contains("packet"), said);
        assertEquals("2020-01-02", game.player.getInventory().getItem(3).get(Content.TROPHY_DATA).date());
    }

    @Test
    void combinedTrophiesCascadeAndComeAtLogin() {
        game.command("trophy award @s kttest:a");
        assertEquals(Set.of(A, COMBO, CHAIN), records().of(game.player.getUUID()).keySet());
        records().remove(game.player.getUUID(), COMBO);
        records().remove(game.player.getUUID(), CHAIN);
        game.run("relog");
        assertTrue(records().has(game.player.getUUID(), CHAIN));
    }

    @Test
    void fullInventoryDropsAtThePlayer() {
        Collections.fill(game.player.getInventory().items, new ItemStack(Items.NETHER_STAR));
        game.command("trophy award @s kttest:long");
        ItemEntity dropped = (ItemEntity) game.server.overworld().getAllEntities().iterator().next();
        assertEquals(LONG, dropped.getItem().get(Content.TROPHY_DATA).trophy());
        assertEquals(game.player.position() + "", dropped.position() + "");
    }

    @Test
    void shortNameIsTheTitleLongOneTheSubtitle() {
        assertTrue(out(() -> game.command("trophy award @s kttest:a")).contains("SetSubtitleTextPacket[text=\"Trophy awarded!\"]\npacket: ClientboundSetTitleTextPacket[text=\"Tin Medal\"]"));
        assertTrue(out(() -> game.command("trophy award @s kttest:long")).contains("Subtitle.*Patient Explorer\"]\npacket: \\w+TitleTextPacket\\[text=\"Trophy awarded!".replace(".*", "TextPacket[text=\"The Order of the Very ").replace("\\w+", "ClientboundSet").replace("\\[", "[")));
    }

    @Test
    void recordsOutliveTheGame() {
        game.command("trophy award @s kttest:long");
        game.server.overworld().getDataStorage().save();
        Map<ResourceLocation, String> kept = TrophyRecords.get(new Launcher(Path.of("src/test/resources/pack"), world, "Tester").server).of(game.player.getUUID());
        assertEquals(records().of(game.player.getUUID()), kept);
        assertEquals(Set.of(LONG), kept.keySet());
    }

    @Test
    void placesHangsAndBreaks() {
        game.command("trophy award @s kttest:a");
        BlockPos floor = game.place(0, false), shelf = game.place(1, true), small = game.place(2, false);
        var level = game.server.overworld();
        assertEquals("briveza_trophies:trophy[facing=south,wall=false]", level.getBlockState(floor) + "");
        assertEquals("briveza_trophies:trophy[facing=south,wall=true]", level.getBlockState(shelf) + "");
        assertEquals("box(2.0, 0.0, 2.0, 14.0, 14.0, 14.0) box(2.0, 2.0, 0.0, 14.0, 14.0, 12.0) box(4.0, 0.0, 4.0, 12.0, 11.0, 12.0)",
                level.getBlockState(floor).getShape(level, floor) + " " + level.getBlockState(shelf).getShape(level, shelf) + " " + level.getBlockState(small).getShape(level, small));
        TrophyBlockEntity placed = (TrophyBlockEntity) level.getBlockEntity(small);
        assertEquals(List.of(CHAIN, "Chain", TrophyLook.Pedestal.SMALL), List.of(placed.data().trophy(), placed.itemName().getString(), placed.look().pedestal()));
        ItemStack drop = game.breakLast().get(0);
        assertEquals(List.of(placed.data(), placed.look(), "Chain"), List.of(drop.get(Content.TROPHY_DATA), drop.get(Content.TROPHY_LOOK), drop.getHoverName().getString()));
    }

    @Test
    void readsDevShotsBlockEntityData() {
        TrophyBlockEntity trophy = new TrophyBlockEntity(new BlockPos(0, 0, 0), Content.TROPHY_BLOCK.defaultBlockState());
        assertSame(TrophyLook.DEFAULT, trophy.look());
        String nbt = "{look:{type:\"cup\",metal:\"copper\"},trophy:{trophy:\"briveza_trophies:dev\",recipient:[I;1,2,3,4],name:\"Tester\",date:\"2026-10-15\"},item_name:\"Dev\"}";
        trophy.loadWithComponents((CompoundTag) JsonOps.INSTANCE.convertTo(NbtOps.INSTANCE, JsonParser.parseString(nbt.replace("I;", ""))), null);
        assertEquals(new TrophyData(ResourceLocation.parse("briveza_trophies:dev"), new UUID(1L << 32 | 2, 3L << 32 | 4), "Tester", "2026-10-15"), trophy.data());
        assertEquals(List.of(TrophyLook.Type.CUP, TrophyLook.Metal.COPPER, "Dev"), List.of(trophy.look().type(), trophy.look().metal(), trophy.itemName().getString()));
    }

    @Test
    void drawsPlacedTrophiesAndItemsAndTheEngravingOnlyUnderTheCrosshair() {
        game.command("trophy award @s kttest:a");
        game.place(0, false);
        String frame = String.join("\n", game.render());
        for (String s : List.of("trophy/pedestal_large", "trophy/cup_silver", "text \"Tin Medal\"", "text \"Tester\"", "held Chain\n  item briveza_trophies:trophy GUI\n  model briveza_trophies:trophy/pedestal_small", "trophy/cup_gold")) {
            assertTrue(frame.contains(s), s + " in " + frame);
        }
        Minecraft mc = Minecraft.getInstance();
        mc.hitResult = new BlockHitResult(new Vec3(0, 0, 0), Direction.UP, new BlockPos(9, 9, 9), false);
        new TrophyRenderer(new net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider.Context(new net.minecraft.client.gui.Font()))
                .render((TrophyBlockEntity) game.server.overworld().getBlockEntity(game.placed.get(0)), 0, new PoseStack(), type -> null, 0, 0);
        assertFalse(mc.frame.toString().contains("text"), mc.frame.toString());
    }

    @Test
    void findsModelsAndChoosesWhatToDraw() {
        assertTrue(TrophyModels.scan(Minecraft.getInstance().getResourceManager()).containsAll(List.of(
                ResourceLocation.parse("kttest:trophy/fancy_wall"), ResourceLocation.parse("briveza_trophies:trophy/crest_diamond"))));
        for (String model : List.of("fancy", "none")) {
            Minecraft.getInstance().frame.clear();
            TrophyDraw.draw(null, new TrophyLook(TrophyLook.Type.MODEL, TrophyLook.Metal.COPPER, Optional.empty(), 0, Optional.of(ResourceLocation.parse("kttest:trophy/" + model)),
                    TrophyLook.Pedestal.LARGE), true, new PoseStack(), type -> null, 0, 0, 0);
            assertEquals(model.equals("fancy") ? "[kttest:trophy/fancy_wall]" : "[briveza_trophies:trophy/shelf, briveza_trophies:trophy/cup_gold]",
                    Minecraft.getInstance().frame.stream().map(line -> line.split(" ")[1]).toList() + "");
        }
        game.command("trophy award @s kttest:long");
        game.place(0, true);
        Minecraft.getInstance().frame.clear();
        String crest = String.join("\n", game.render());
        assertTrue(crest.contains("trophy/crest_gold") && !crest.contains("shelf"), crest);
    }

    @Test
    void statueRampsTheBulkOfTheLightnessAndKeepsClearPixelsClear() {
        NativeImage image = new NativeImage(98, 1, false);
        for (int x = 1; x < 98; x++) image.setPixelRGBA(x, 0, 0xFF000000 | (x == 1 ? 0xFFFFFF : x < 50 ? 0x646464 : 0x8C8C8C));
        TextureAtlasSprite sprite = new TextureAtlasSprite(new SpriteContents(ResourceLocation.parse("t:s"), image));
        var model = new SimpleBakedModel("s", List.of(new BakedQuad(new int[32], -1, Direction.NORTH, sprite, true)), false);
        NativeImage statue = ((DynamicTexture) Minecraft.getInstance().getTextureManager().getTexture(StatueTextures.get("t", model, TrophyLook.Metal.GOLD).texture())).getPixels();
        // 100 and 140 are the bulk (ramp 0 and 4 of 6); the lone white is left out of the span, so it clips to the top.
        assertEquals(List.of(0, 0xFFE0FDFF, 0xFF022875, 0xFF4AD6FA), List.of(statue.getPixelRGBA(0, 0), statue.getPixelRGBA(1, 0), statue.getPixelRGBA(2, 0), statue.getPixelRGBA(97, 0)));
    }

    @Test
    void devShotsRunToTheLastShot() {
        String said = out(() -> game.run("tick 700"));
        assertTrue(said.contains("screenshot: kt_12_awarded_long.png"), said);
        assertTrue(records().has(game.player.getUUID(), LONG));
    }
}
