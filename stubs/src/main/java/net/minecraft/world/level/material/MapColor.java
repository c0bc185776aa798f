// Stand-in for Minecraft's MapColor (host not available here): the map colours this mod names, told apart by id.
package net.minecraft.world.level.material;

/**
 * Each colour holds only an id counted in declaration order, with no RGB value such as Minecraft's
 * colours carry, so these ids need not match Minecraft's.
 */
public class MapColor {
	public static final MapColor NONE = new MapColor(0);
	public static final MapColor PLANT = new MapColor(1);
	public static final MapColor SNOW = new MapColor(2);
	public static final MapColor STONE = new MapColor(3);
	public static final MapColor SAND = new MapColor(4);
	public static final MapColor PODZOL = new MapColor(5);
	public static final MapColor DIAMOND = new MapColor(6);
	public static final MapColor LAPIS = new MapColor(7);
	public static final MapColor EMERALD = new MapColor(8);
	public static final MapColor GLOW_LICHEN = new MapColor(9);
	public static final MapColor COLOR_ORANGE = new MapColor(10);
	public static final MapColor COLOR_LIGHT_BLUE = new MapColor(11);
	public static final MapColor COLOR_YELLOW = new MapColor(12);
	public static final MapColor COLOR_LIGHT_GREEN = new MapColor(13);
	public static final MapColor COLOR_PINK = new MapColor(14);
	public static final MapColor COLOR_GRAY = new MapColor(15);
	public static final MapColor COLOR_LIGHT_GRAY = new MapColor(16);
	public static final MapColor COLOR_CYAN = new MapColor(17);
	public static final MapColor COLOR_PURPLE = new MapColor(18);
	public static final MapColor COLOR_BLUE = new MapColor(19);
	public static final MapColor COLOR_BROWN = new MapColor(20);
	public static final MapColor COLOR_GREEN = new MapColor(21);
	public static final MapColor COLOR_RED = new MapColor(22);
	public static final MapColor COLOR_BLACK = new MapColor(23);
	public static final MapColor TERRACOTTA_ORANGE = new MapColor(24);
	public static final MapColor TERRACOTTA_CYAN = new MapColor(25);
	public static final MapColor TERRACOTTA_RED = new MapColor(26);
	public final int id;

	private MapColor(int id) {
		this.id = id;
	}
}
