package com.briveza.kuronamitrophies.client;

import static org.junit.jupiter.api.Assertions.*;

import com.briveza.kuronamitrophies.*;
import com.google.gson.JsonParser;
import com.mojang.blaze3d.platform.NativeImage;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.SimpleBakedModel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Through the launcher, which joins the mod's classes as the game does, on its pack stubs/pack. */
class TrophiesTest {
    @TempDir Path world;
    Launcher game;

    @BeforeAll
    static void devShots() { System.setProperty("briveza_trophies.devShots", "on"); }

    @BeforeEach
    void start() { game = new Launcher(Path.of("stubs/pack"), world, "Tester"); }

    /** What the game printed while these lines ran. */
    String run(String... lines) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            for (String line : lines) game.run(line);
        } finally {
            System.setOut(old);
        }
        return out.toString();
    }

    static void has(String text, String... parts) {
        for (String part : parts) assertTrue(text.contains(part), part + " in " + text);
    }

    Map<ResourceLocation, String> records() { return TrophyRecords.get(game.server).of(game.player.getUUID()); }

    static ResourceLocation id(String id) { return ResourceLocation.parse(id); }

    @Test
    void registersAndReloadsDefinitions(@TempDir Path pack) throws IOException {
        assertEquals(id("briveza_trophies:trophy"), BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(Content.TROPHY_BLOCK_ENTITY));
        assertEquals(Content.TROPHY_LOOK, BuiltInRegistries.DATA_COMPONENT_TYPE.get(id("briveza_trophies:look")));
        Path dir = Files.createDirectories(pack.resolve("data/p/trophies"));
        Files.writeString(dir.resolve("plain.json"), "{'name':{'text':'Plain'},'rarity':'rare','look':{'type':'star','color':'00FF00'}}");
        Files.writeString(dir.resolve("both.json"), "{'name':'Both','requires':['p:plain','p:x']}");
        Files.writeString(dir.resolve("bad.json"), "{'name':'Bad','rarity':'legendary'}");
        game = new Launcher(pack, world, "Tester");
        TrophyDefinition plain = TrophyDefinitions.get(id("p:plain"));
        assertEquals("Plain RARE STAR 65280 []", plain.name().getString() + " " + plain.rarity() + " " + plain.look().type() + " " + plain.look().color() + " " + plain.requires());
        assertEquals("[p:plain, p:x]", TrophyDefinitions.get(id("p:both")).requires() + "");
        assertNull(TrophyDefinitions.get(id("p:bad")));
        Files.delete(dir.resolve("both.json"));
        game.run("reload");
        assertEquals(Set.of(id("p:plain")), TrophyDefinitions.all().keySet());
    }

    @Test
    void awardsRevokesAndRegivesForOperators() {
        game.server.getCommands().performPrefixedCommand(new CommandSourceStack(game.player, 1), "trophy award @s kttest:long");
        assertEquals(Map.of(), records());
        has(run("trophy award @s kttest:a", "trophy award Tester kttest:a", "trophy award @a kttest:no", "trophy revoke @s kttest:a", "trophy revoke @s kttest:a", "trophy regive @s kttest:a"),
                "Awarded kttest:a to Tester", "(failed) Tester already holds kttest:a", "Unknown trophy kttest:no", "Revoked kttest:a from Tester",
                "(failed) Tester does not hold kttest:a", "(failed) Tester has no record of kttest:a");
        ItemStack item = game.player.getInventory().getItem(0);
        assertEquals("[Tin Medal, Awarded to Tester, On " + item.get(Content.TROPHY_DATA).date() + "]", item.getTooltipLines(null, null, null).stream().map(c -> c.getString()).toList() + "");
        TrophyRecords.get(game.server).add(game.player.getUUID(), id("kttest:a"), "2020-01-02");
        assertFalse(run("trophy regive @s kttest:a").contains("packet"));
        assertEquals("2020-01-02", game.player.getInventory().getItem(3).get(Content.TROPHY_DATA).date());
    }

    @Test
    void combinedTrophiesCascadeInTheSameCallAndAtLogin() {
        game.command("trophy award @s kttest:a");
        assertEquals(Set.of(id("kttest:a"), id("kttest:combo"), id("kttest:chain")), records().keySet());
        run("trophy revoke @s kttest:combo", "trophy revoke @s kttest:chain", "relog");
        assertEquals(3, records().size());
    }

    @Test
    void titlesDropsAndRecordsThatOutliveTheGame() {
        has(run("trophy award @s kttest:a"), "SubtitleTextPacket[text=\"Trophy awarded!\"]\npacket: ClientboundSetTitleTextPacket[text=\"Tin Medal\"]");
        Collections.fill(game.player.getInventory().items, new ItemStack(Items.NETHER_STAR));
        has(run("trophy award @s kttest:long"), "SubtitleTextPacket[text=\"The Order of the Very Patient Explorer\"]\npacket: ClientboundSetTitleTextPacket[text=\"Trophy awarded!\"]");
        ItemEntity dropped = (ItemEntity) game.server.overworld().getAllEntities().iterator().next();
        assertEquals(id("kttest:long") + " " + game.player.position(), dropped.getItem().get(Content.TROPHY_DATA).trophy() + " " + dropped.position());
        game.server.overworld().getDataStorage().save();
        Map<ResourceLocation, String> before = records();
        game = new Launcher(Path.of("stubs/pack"), world, "Tester");
        assertEquals(before, records());
        assertEquals(4, before.size());
    }

    @Test
    void placesOnTheFloorAndTheWallAndBreaks() {
        game.command("trophy award @s kttest:a");
        BlockPos floor = game.place(0, false), wall = game.place(1, true), small = game.place(2, false);
        var level = game.server.overworld();
        assertEquals("briveza_trophies:trophy[facing=south,wall=false] box(2.0, 0.0, 2.0, 14.0, 14.0, 14.0)", level.getBlockState(floor) + " " + level.getBlockState(floor).getShape(level, floor));
        assertEquals("briveza_trophies:trophy[facing=south,wall=true] box(2.0, 2.0, 0.0, 14.0, 14.0, 12.0)", level.getBlockState(wall) + " " + level.getBlockState(wall).getShape(level, wall));
        assertEquals("box(4.0, 0.0, 4.0, 12.0, 11.0, 12.0)", level.getBlockState(small).getShape(level, small) + "");
        TrophyBlockEntity placed = (TrophyBlockEntity) level.getBlockEntity(small);
        ItemStack drop = game.breakLast().get(0);
        assertEquals(List.of(id("kttest:chain"), "Chain", TrophyLook.Pedestal.SMALL), List.of(placed.data().trophy(), placed.itemName().getString(), placed.look().pedestal()));
        assertEquals(List.of(placed.data(), placed.look(), "Chain"), List.of(drop.get(Content.TROPHY_DATA), drop.get(Content.TROPHY_LOOK), drop.getHoverName().getString()));
    }

    @Test
    void readsTheBlockEntityThatDevShotsSets() {
        TrophyBlockEntity trophy = new TrophyBlockEntity(new BlockPos(0, 0, 0), Content.TROPHY_BLOCK.defaultBlockState());
        assertSame(TrophyLook.DEFAULT, trophy.look());
        String nbt = "{look:{type:\"cup\",metal:\"copper\"},trophy:{trophy:\"briveza_trophies:dev\",recipient:[I;1,2,3,4],name:\"Tester\",date:\"2026-10-15\"},item_name:\"Dev\"}";
        trophy.loadWithComponents(new CompoundTag(JsonParser.parseString(nbt.replace("I;", "")).getAsJsonObject()), null);
        assertEquals(new TrophyData(id("briveza_trophies:dev"), new UUID(1L << 32 | 2, 3L << 32 | 4), "Tester", "2026-10-15"), trophy.data());
        assertEquals("CUP COPPER Dev", trophy.look().type() + " " + trophy.look().metal() + " " + trophy.itemName().getString());
    }

    @Test
    void drawsTrophiesOnFloorAndWallAndHeldItems() {
        assertTrue(TrophyModels.scan(Minecraft.getInstance().getResourceManager()).containsAll(List.of(id("kttest:trophy/fancy_wall"), id("briveza_trophies:trophy/crest_diamond"))));
        game.command("trophy award @s kttest:a");
        game.command("trophy award @s kttest:long");
        for (int slot : new int[] {0, 1, 2, 3}) game.place(slot, slot > 0);
        game.command("trophy regive @s kttest:long");
        String frame = String.join("\n", game.render());
        // On the floor: pedestal, cup, engraving. On a wall: a _wall model instead of the shelf, a MODEL look with no model
        // as a gold cup on the shelf, and a crest without a shelf.
        has(frame.replaceAll(" \\(0 quads.*|briveza_trophies:|  ", ""), "false]\nmodel trophy/pedestal_large\nmodel trophy/cup_silver\ntext \"Tin Medal\"", "text \"Tester\"",
                "true]\nmodel kttest:trophy/fancy_wall\ntext", "true]\nmodel trophy/shelf\nmodel trophy/cup_gold", "true]\nmodel trophy/crest_gold",
                "held The Order of the Very Patient Explorer\nitem trophy GUI\nmodel trophy/pedestal_large");
        Minecraft.getInstance().hitResult = null;
        new TrophyRenderer(new BlockEntityRendererProvider.Context(new Font())).render((TrophyBlockEntity) game.server.overworld().getBlockEntity(game.placed.get(0)), 0, new PoseStack(), type -> null, 0, 0);
        assertFalse(Minecraft.getInstance().frame.toString().contains("text"));
    }

    @Test
    void statueRampsTheBulkOfTheLightnessAndKeepsClearPixelsClear() {
        NativeImage image = new NativeImage(98, 1, false);
        for (int x = 1; x < 98; x++) image.setPixelRGBA(x, 0, x == 1 ? -1 : x < 50 ? 0xFF646464 : 0xFF8C8C8C);
        var model = new SimpleBakedModel("s", List.of(new BakedQuad(new int[32], -1, Direction.NORTH, new TextureAtlasSprite(new SpriteContents(id("t:s"), image)), true)), false);
        NativeImage statue = ((DynamicTexture) Minecraft.getInstance().getTextureManager().getTexture(StatueTextures.get("t", model, TrophyLook.Metal.GOLD).texture())).getPixels();
        // 100 and 140 are the bulk: ramp steps 0 and 4; the lone white pixel does not set the span, so it clips to the top step.
        assertEquals(List.of(0, 0xFFE0FDFF, 0xFF022875, 0xFF4AD6FA), List.of(statue.getPixelRGBA(0, 0), statue.getPixelRGBA(1, 0), statue.getPixelRGBA(2, 0), statue.getPixelRGBA(97, 0)));
    }

    @Test
    void devShotsRunToTheLastShot() {
        has(run("tick 700"), "screenshot: kt_12_awarded_long.png");
        assertTrue(records().containsKey(id("kttest:long")));
    }
}
