// Stand-in for MapColor.
package net.minecraft.world.level.material;
public class MapColor { public static final MapColor GOLD = new MapColor(); }
