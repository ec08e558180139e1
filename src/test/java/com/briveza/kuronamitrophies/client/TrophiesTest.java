/*
 * Drives a whole game for each test, in a fresh temporary world joined as Tester, with dev shots
 * switched on before any game starts. run captures what the game prints while console lines
 * execute and trims it for matching, and records lists the player's stored trophy ids sorted. The
 * tests cover definitions and reload, command results and permission, combined trophies, titles,
 * drops, saved records, placement, NBT, rendering, statue colours and the dev shots.
 */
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
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.client.resources.model.*;
import net.minecraft.commands.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

/** Through the launcher, which joins the mod's classes as the game does, on its pack stubs/pack. */
class TrophiesTest {
    /**
     * A new folder for each test, so records never carry over; start() reuses it to reopen the
     * same save.
     */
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
        for (String line : lines) game.run(line);
        System.setOut(old);
        // Removes the mod id prefix with its colon or dot, anything from " colour " to the end of
        // a line, and each pair of spaces, so commands.briveza_trophies.awarded reads as
        // commands.awarded.
        return out.toString().replaceAll("briveza_trophies[:.]| colour .*|  ", "");
    }

    /**
     * The TreeSet sorts ids as strings, so expected lists are alphabetical.
     */
    Set<String> records() { return new TreeSet<>(TrophyRecords.get(game.server).of(game.player.getUUID()).keySet().stream().map(Object::toString).toList()); }

    @Test
    void loadsDefinitionsAndReplacesThemOnReload(@TempDir Path pack) throws IOException {
        // A pack of its own with three files: a full one, one whose requires names a defined and
        // an undefined id, and one with an unknown rarity.
        Path dir = Files.createDirectories(pack.resolve("data/p/trophies"));
        Files.writeString(dir.resolve("a.json"), "{'name':{'text':'A'},'rarity':'rare','look':{'type':'star','color':'00FF00'}}");
        Files.writeString(dir.resolve("b.json"), "{'name':'B','requires':['p:a','p:x']}");
        Files.writeString(dir.resolve("bad.json"), "{'name':'Bad','rarity':'legendary'}");
        game = new Launcher(pack, world, "Tester");
        // bad.json is absent because legendary is no Rarity; a's colour 00FF00 reads as 65280, and
        // b keeps its unknown requirement p:x.
        assertEquals("{p:a=TrophyDefinition[name=\"A\", rarity=RARE, look=TrophyLook[type=STAR, metal=GOLD, item=Optional.empty, color=65280, model=Optional.empty, "
                + "pedestal=LARGE], requires=[]], p:b=TrophyDefinition[name=\"B\", rarity=COMMON, look=" + TrophyLook.DEFAULT + ", requires=[p:a, p:x]]}", TrophyDefinitions.all() + "");
        Files.delete(dir.resolve("b.json"));
        game.run("reload");
        assertEquals("[p:a]", TrophyDefinitions.all().keySet() + "");
    }

    @Test
    void awardsRevokesAndRegivesForOperatorsOnly() {
        // Permission level 1 is below the command's 2, so this attempt must not award; the first
        // award inside run then succeeds.
        game.server.getCommands().performPrefixedCommand(new CommandSourceStack(game.player, 1), "trophy award @s kttest:a");
        String said = run("trophy award @s kttest:a", "trophy award Tester kttest:a", "trophy award @a kttest:no", "trophy revoke @s kttest:a", "trophy revoke @s kttest:a", "trophy regive @s kttest:a");
        // Expected order: item to slot 0 and awarded, already_has by name, unknown id, revoked,
        // not_held on the second revoke, and not_recorded since revoke dropped the record.
        assertTrue(said.matches("(?s)inventory slot 0.*awarded\\[kttest:a, Tester].*failed.*already_has.*failed.*unknown\\[kttest:no.*revoked.*failed.*not_held.*failed.*not_recorded.*"), said);
        ItemStack item = game.player.getInventory().getItem(0);
        // Item name first, then the two TrophyItem lines; the expected date is read off the item
        // itself.
        assertEquals("[Tin Medal, tooltip.briveza_trophies.recipient[Tester], tooltip.briveza_trophies.date[" + item.get(Content.TROPHY_DATA).date() + "]]",
                item.getTooltipLines(null, null, null).stream().map(c -> c.getString()).toList() + "");
        // With a record back in place, regive gives an item carrying the recorded date and prints
        // no packet.
        TrophyRecords.get(game.server).add(game.player.getUUID(), ResourceLocation.parse("kttest:a"), "2020-01-02");
        assertFalse(run("trophy regive @s kttest:a").contains("packet"));
        assertEquals("2020-01-02", game.player.getInventory().getItem(3).get(Content.TROPHY_DATA).date());
    }

    @Test
    void combinedTrophiesCascadeInTheSameCallAndAtLogin() {
        run("trophy award @s kttest:a");
        // One award leaves three records: kttest:a plus kttest:chain and kttest:combo, granted in
        // the same call.
        assertEquals("[kttest:a, kttest:chain, kttest:combo]", records() + "");
        run("trophy revoke @s kttest:combo", "trophy revoke @s kttest:chain", "relog");
        // After revoking both and relogging they are back, granted again at login while kttest:a
        // stays recorded.
        assertEquals("[kttest:a, kttest:chain, kttest:combo]", records() + "");
    }

    @Test
    void titlesDropsAndRecordsThatOutliveTheGame() {
        // A short name is the title with "awarded" as subtitle; for the long name the two swap
        // places.
        assertTrue(run("trophy award @s kttest:a").contains("SubtitleTextPacket[text=\"awarded\"]\npacket: ClientboundSetTitleTextPacket[text=\"Tin Medal\"]"));
        // Filling every main slot leaves no room, so the next trophy drops where the player
        // stands.
        Collections.fill(game.player.getInventory().items, new ItemStack(Items.NETHER_STAR));
        assertTrue(run("trophy award @s kttest:long").contains("SubtitleTextPacket[text=\"The Order of the Very Patient Explorer\"]\npacket: ClientboundSetTitleTextPacket[text=\"awarded\"]"));
        ItemEntity dropped = (ItemEntity) game.server.overworld().getAllEntities().iterator().next();
        assertEquals("kttest:long " + game.player.position(), dropped.getItem().get(Content.TROPHY_DATA).trophy() + " " + dropped.position());
        // Saves the data storage, then start() opens a new game on the same world, whose records
        // must match.
        game.server.overworld().getDataStorage().save();
        Map<ResourceLocation, String> before = TrophyRecords.get(game.server).of(game.player.getUUID());
        start();
        assertEquals(before, TrophyRecords.get(game.server).of(game.player.getUUID()));
        // Four records: kttest:a, its two combined trophies and kttest:long.
        assertEquals(4, before.size());
    }

    @Test
    void placesOnTheFloorAndTheWallAndBreaks() {
        // The replaceAll calls keep only the placement lines, cutting each line's ", {...}" tail
        // and empty lines; the outlines are LARGE, the SOUTH shelf and SMALL.
        assertEquals("placed trophy[facing=south,wall=false] at 0, 1, -2, outline box(2.0, 0.0, 2.0, 14.0, 14.0, 14.0)\nplaced trophy[facing=south,wall=true] at 2, 1, -2, outline box(2.0, 2.0, 0.0, 14.0, 14.0, 12.0)\n"
                + "placed trophy[facing=south,wall=false] at 4, 1, -2, outline box(4.0, 0.0, 4.0, 12.0, 11.0, 12.0)\n",
                run("trophy award @s kttest:a", "place 0 floor", "place 1 wall", "place 2 floor").replaceAll("(?s)^.*?(?=placed)|, \\{.*?\n", "\n").replaceAll("\n+", "\n").substring(1));
        TrophyBlockEntity placed = (TrophyBlockEntity) game.server.overworld().getBlockEntity(game.placed.get(2));
        ItemStack drop = game.breakLast().get(0);
        assertEquals("kttest:chain Chain SMALL", placed.data().trophy() + " " + placed.itemName().getString() + " " + placed.look().pedestal());
        // The drop carries the block's data and look and takes item_name as its name.
        assertEquals(List.of(placed.data(), placed.look(), "Chain"), List.of(drop.get(Content.TROPHY_DATA), drop.get(Content.TROPHY_LOOK), drop.getHoverName().getString()));
    }

    @Test
    void readsTheBlockEntityThatDevShotsSets() {
        // Never added to a level, so no position is passed; with no look loaded, look() returns
        // DEFAULT itself.
        TrophyBlockEntity trophy = new TrophyBlockEntity(null, Content.TROPHY_BLOCK.defaultBlockState());
        assertSame(TrophyLook.DEFAULT, trophy.look());
        // DevShots' setblock NBT, as the stand-in keeps it (an int array is a list).
        trophy.loadWithComponents(new CompoundTag(JsonParser.parseString("{look:{type:cup},trophy:{trophy:'briveza_trophies:dev',recipient:[1,2,3,4],name:Tester,date:'2026-10-15'},item_name:Dev}").getAsJsonObject()), null);
        // The four ints become the UUID's 32-bit words in order, so [1,2,3,4] prints as
        // 00000001-0000-0002-0000-000300000004.
        assertEquals("TrophyData[trophy=briveza_trophies:dev, recipient=00000001-0000-0002-0000-000300000004, name=Tester, date=2026-10-15] CUP Dev",
                trophy.data() + " " + trophy.look().type() + " " + trophy.itemName().getString());
    }

    @Test
    void drawsTrophiesOnFloorAndWallAndHeldItems() {
        // scan must find models from the test pack's namespace as well as the mod's own.
        assertTrue(TrophyModels.scan(Minecraft.getInstance().getResourceManager()).containsAll(List.of(ResourceLocation.parse("kttest:trophy/fancy_wall"), ResourceLocation.parse("briveza_trophies:trophy/crest_diamond"))));
        // Places one floor and three wall trophies, then regives kttest:long, which the frame
        // shows held.
        String frame = run("trophy award @s kttest:a", "trophy award @s kttest:long", "place 0 floor", "place 1 wall", "place 2 wall", "place 3 wall", "trophy regive @s kttest:long", "render");
        // Floor: pedestal, cup, engraving. Wall: a _wall model, no shelf; no model: gold cup on the shelf; a crest, no shelf.
        for (String part : List.of("false]\nmodel trophy/pedestal_large\nmodel trophy/cup_silver\ntext \"Tin Medal\"", "text \"Tester\"", "true]\nmodel kttest:trophy/fancy_wall\ntext",
                "true]\nmodel trophy/shelf\nmodel trophy/cup_gold", "true]\nmodel trophy/crest_gold", "held The Order of the Very Patient Explorer\nitem trophy GUI\nmodel trophy/pedestal_large")) {
            assertTrue(frame.contains(part), part + " in " + frame);
        }
        // With no hit result nothing is being looked at, and then the floor trophy must draw no
        // text.
        Minecraft.getInstance().hitResult = null;
        new TrophyRenderer(new BlockEntityRendererProvider.Context(new Font())).render((TrophyBlockEntity) game.server.overworld().getBlockEntity(game.placed.get(0)), 0, new PoseStack(), type -> null, 0, 0);
        assertFalse(Minecraft.getInstance().frame.toString().contains("text"));
    }

    @Test
    void statueRampsTheBulkOfTheLightnessAndKeepsClearPixelsClear() {
        // Pixel 0 stays clear, pixel 1 is white, pixels 2 to 49 are grey 100 and 50 to 97 grey
        // 140.
        NativeImage image = new NativeImage(98, 1, false);
        for (int x = 1; x < 98; x++) image.setPixelRGBA(x, 0, x == 1 ? -1 : x < 50 ? 0xFF646464 : 0xFF8C8C8C);
        var model = new SimpleBakedModel("s", List.of(new BakedQuad(new int[32], -1, Direction.NORTH, new TextureAtlasSprite(new SpriteContents(null, image)), true)), false);
        NativeImage statue = ((DynamicTexture) Minecraft.getInstance().getTextureManager().getTexture(StatueTextures.get("t", model, TrophyLook.Metal.GOLD).texture())).getPixels();
        // 100 and 140, the bulk, are ramp steps 0 and 4; the lone white is cut from the span and clips to the top.
        assertEquals(List.of(0, 0xFFE0FDFF, 0xFF022875, 0xFF4AD6FA), List.of(statue.getPixelRGBA(0, 0), statue.getPixelRGBA(1, 0), statue.getPixelRGBA(2, 0), statue.getPixelRGBA(97, 0)));
    }

    @Test
    void devShotsRunToTheLastShot() {
        // Seven hundred ticks must reach the last screenshot, and the sequence must leave
        // kttest:long recorded.
        assertTrue(run("tick 700").contains("screenshot: kt_12_awarded_long.png"));
        assertTrue(records().contains("kttest:long"));
    }
}
