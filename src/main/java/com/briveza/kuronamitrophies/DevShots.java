package com.briveza.kuronamitrophies;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.world.phys.Vec3;

/**
 * Dev screenshot driver.
 * <p>
 * Once a player is in a world, it sets up a test stage in front of the player — one of
 * each look on the floor and a row of wall-mounted ones — fills the hotbar, awards two
 * test trophies, and takes a fixed series of screenshots.
 * <p>
 * Enabled by passing {@code -Dbriveza_trophies.devShots}.
 */
public final class DevShots {

    public static final boolean ENABLED =
            System.getProperty("briveza_trophies.devShots") != null;

    private record Step(int at, Runnable run) {}

    private static final List<Step> STEPS = new ArrayList<>();
    private static int ticks = -1;
    private static int next;

    private DevShots() {}

    public static void tick() {
        Minecraft mc = Minecraft.getInstance();
        if (!ENABLED) return;
        // Checked each tick until a player exists; waiting counts these ticks, so one capture
        // every 200 ticks.
        if (mc.player == null) {
            // Not in a world yet: periodically log and capture the current screen.
            if (++waiting % 200 == 0) {
                Constants.LOG.info("Dev shots waiting on screen {}",
                        mc.screen == null ? "none" : mc.screen.getClass().getName());
                Screenshot.grab(mc.gameDirectory, "kt_00_waiting.png",
                        mc.getMainRenderTarget(), msg -> {});
            }
            return;
        }
        // Steps are queued only once, the first tick a player exists, because build() reads the
        // player's position.
        if (ticks < 0) build();
        ticks++;
        // Runs every step whose time has come, in queue order; several may fire on one tick.
        while (next < STEPS.size() && STEPS.get(next).at <= ticks) {
            try {
                STEPS.get(next).run.run();
            } catch (RuntimeException ex) {
                Constants.LOG.error("Dev shot step {} failed", next, ex);
            }
            next++;
        }
    }

    private static int waiting;

    private static void cmd(int at, String command) {
        // Assumes a player with a connection, which holds because steps only run once mc.player is
        // set.
        STEPS.add(new Step(at, () -> Minecraft.getInstance().player.connection.sendCommand(command)));
    }

    /** Sets the HUD visibility two ticks before the capture, then takes the screenshot. */
    private static void shot(int at, final String name, boolean hideGui) {
        // The HUD toggle must land before the frame is captured, hence two ticks early.
        STEPS.add(new Step(at - 2, () -> Minecraft.getInstance().options.hideGui = hideGui));
        STEPS.add(new Step(at, () -> {
            Minecraft mc = Minecraft.getInstance();
            Screenshot.grab(mc.gameDirectory, name, mc.getMainRenderTarget(),
                    msg -> Constants.LOG.info("Dev shot {}", name));
        }));
    }

    private static final String[] LOOKS = {
            "{type:\"statue\",item:\"minecraft:diamond_pickaxe\",metal:\"gold\"}",
            "{type:\"statue\",item:\"minecraft:crafting_table\",metal:\"silver\",pedestal:\"small\"}",
            "{type:\"statue\",item:\"minecraft:apple\",metal:\"copper\"}",
            "{type:\"statue\",item:\"minecraft:axolotl_bucket\",metal:\"diamond\"}",
            "{type:\"cup\",metal:\"copper\"}",
            "{type:\"cup\",metal:\"silver\",pedestal:\"small\"}",
            "{type:\"cup\",metal:\"gold\"}",
            "{type:\"cup\",metal:\"diamond\"}",
            "{type:\"crest\",item:\"minecraft:emerald\",metal:\"gold\"}",
            "{type:\"star\",color:\"#FFD54A\"}",
    };

    private static void build() {
        ticks = 0;
        // Starts at tick 60, letting the world settle after joining before commands go out.
        int t = 60;
        cmd(t++, "gamemode creative");
        cmd(t++, "time set noon");
        cmd(t++, "weather clear");
        // Faces north (yaw 180) so the stages built at negative z are in view.
        cmd(t++, "tp @s ~ ~ ~ 180 12");
        // Front stage: one trophy of each look in a row.
        cmd(t++, "fill ~-7 ~ ~-6 ~7 ~5 ~2 minecraft:air");
        // Light blocks fill the emptied space so the stage is lit evenly.
        cmd(t++, "fill ~-7 ~ ~-6 ~7 ~5 ~2 minecraft:light");
        cmd(t++, "fill ~-7 ~-1 ~-6 ~7 ~-1 ~2 minecraft:smooth_stone");
        for (int i = 0; i < LOOKS.length; i++) {
            // Offsets i - 5 spread the ten looks from x-5 to x+4 in front of the player.
            cmd(t++, "setblock ~" + (i - 5) + " ~ ~-3 briveza_trophies:trophy[facing=south]"
                    + "{look:" + LOOKS[i] + ",trophy:{trophy:\"briveza_trophies:dev\","
                    + "recipient:[I;1,2,3,4],name:\"Tester\",date:\"2026-10-15\"},"
                    + "item_name:\"Dev\"}");
        }
        // Wall stage: a stone brick wall with wall-mounted trophies.
        cmd(t++, "fill ~-7 ~ ~-9 ~7 ~5 ~-7 minecraft:air");
        cmd(t++, "fill ~-7 ~ ~-9 ~7 ~5 ~-7 minecraft:light");
        cmd(t++, "fill ~-7 ~-1 ~-9 ~7 ~-1 ~-7 minecraft:smooth_stone");
        cmd(t++, "fill ~-7 ~ ~-10 ~7 ~4 ~-10 minecraft:stone_bricks");
        // Chosen looks for the wall; with i - 2 they land at x-2 through x+2.
        int[] onWall = { 6, 0, 8, 9, 7 }; // indices into LOOKS
        for (int i = 0; i < onWall.length; i++) {
            cmd(t++, "setblock ~" + (i - 2) + " ~1 ~-9 briveza_trophies:trophy[facing=south,wall=true]"
                    + "{look:" + LOOKS[onWall[i]] + ",trophy:{trophy:\"briveza_trophies:dev\","
                    + "recipient:[I;1,2,3,4],name:\"Tester\",date:\"2026-10-15\"},"
                    + "item_name:\"Dev\"}");
        }
        cmd(t++, "clear @s");
        // Nine items fill the hotbar with the first nine looks.
        for (int i = 0; i < 9; i++) {
            cmd(t++, "give @s briveza_trophies:trophy[briveza_trophies:look=" + LOOKS[i] + "]");
        }
        // Absolute base coordinates for the camera positions below.
        Vec3 p = Minecraft.getInstance().player.position();
        // Floored once, at build time, so later absolute teleports stay fixed even after the
        // player moves.
        final int bx = (int) Math.floor(p.x), by = (int) Math.floor(p.y), bz = (int) Math.floor(p.z);
        // Each teleport is followed by a gap of about 40 ticks before its shot, giving chunks and
        // renderers time to settle.
        cmd(t + 40, String.format("tp @s %.1f %.1f %.1f 180 22", bx + 0.0, by + 1.2, bz + 3.0));
        shot(t + 80, "kt_01_front.png", true);
        cmd(t + 90, String.format("tp @s %.1f %.1f %.1f 180 28", bx - 3.0, by + 0.6, bz - 0.6));
        shot(t + 130, "kt_02_statues.png", true);
        cmd(t + 140, String.format("tp @s %.1f %.1f %.1f 180 28", bx + 1.5, by + 0.6, bz - 0.6));
        shot(t + 180, "kt_03_cups.png", true);
        // Looking down on the cups.
        cmd(t + 185, String.format("tp @s %.1f %.1f %.1f 180 58", bx + 1.0, by + 0.9, bz - 1.6));
        shot(t + 188, "kt_05_cups_top.png", true);
        cmd(t + 190, String.format("tp @s %.1f %.1f %.1f 180 22", bx + 0.0, by + 1.2, bz + 3.0));
        shot(t + 230, "kt_04_hotbar.png", false);
        // The wall stage, front and side.
        cmd(t + 240, String.format("tp @s %.1f %.1f %.1f 180 12", bx + 0.5, by + 0.9, bz - 5.5));
        shot(t + 280, "kt_06_wall.png", true);
        cmd(t + 290, String.format("tp @s %.1f %.1f %.1f 125 18", bx + 3.5, by + 1.2, bz - 7.5));
        shot(t + 330, "kt_07_wall_side.png", true);
        // Shots with the HUD visible.
        cmd(t + 340, String.format("tp @s %.1f %.1f %.1f 180 22", bx + 1.5, by + 0.0, bz - 0.5));
        shot(t + 380, "kt_08_outline_large.png", false);
        cmd(t + 390, String.format("tp @s %.1f %.1f %.1f 180 24", bx + 0.5, by + 0.0, bz - 0.5));
        shot(t + 430, "kt_09_outline_small.png", false);
        cmd(t + 440, String.format("tp @s %.1f %.1f %.1f 180 14", bx - 1.5, by + 0.0, bz - 7.3));
        shot(t + 480, "kt_10_outline_wall.png", false);
        // The award fanfare: revoke the test trophies first so they can be awarded again.
        cmd(t + 484, "trophy revoke @s kttest:a");
        cmd(t + 486, "trophy revoke @s kttest:long");
        cmd(t + 490, "trophy award @s kttest:a");
        shot(t + 510, "kt_11_awarded.png", false);
        // A trophy with a long name.
        cmd(t + 530, "trophy award @s kttest:long");
        shot(t + 550, "kt_12_awarded_long.png", false);
    }
}
