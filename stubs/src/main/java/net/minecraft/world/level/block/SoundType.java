// Stand-in for Minecraft's SoundType (host not available here): the vanilla block sound groups this mod names, as volume and pitch.
package net.minecraft.world.level.block;

/**
 * Each group keeps only volume and pitch; Minecraft's SoundType also holds the break, step, place,
 * hit and fall sound events, which this stub lacks.
 */
public class SoundType {
	public static final SoundType WOOD = new SoundType(1.0F, 1.0F);
	public static final SoundType STONE = new SoundType(1.0F, 1.0F);
	public static final SoundType METAL = new SoundType(1.0F, 1.5F);
	public static final SoundType GLASS = new SoundType(1.0F, 1.0F);
	public static final SoundType WOOL = new SoundType(1.0F, 1.0F);
	public static final SoundType SNOW = new SoundType(1.0F, 1.0F);
	public static final SoundType SLIME_BLOCK = new SoundType(1.0F, 1.0F);
	public static final SoundType BAMBOO_WOOD = new SoundType(1.0F, 1.0F);
	public static final SoundType AZALEA_LEAVES = new SoundType(1.0F, 1.0F);
	public static final SoundType FUNGUS = new SoundType(1.0F, 1.0F);
	public static final SoundType BONE_BLOCK = new SoundType(1.0F, 1.0F);
	public static final SoundType NETHER_BRICKS = new SoundType(1.0F, 1.0F);
	public static final SoundType NETHERITE_BLOCK = new SoundType(1.0F, 1.0F);
	public static final SoundType AMETHYST = new SoundType(1.0F, 1.0F);
	public static final SoundType CALCITE = new SoundType(1.0F, 1.0F);
	public static final SoundType DEEPSLATE = new SoundType(1.0F, 1.0F);
	public static final SoundType DEEPSLATE_TILES = new SoundType(1.0F, 1.0F);
	public static final SoundType POLISHED_DEEPSLATE = new SoundType(1.0F, 1.0F);
	public static final SoundType COPPER = new SoundType(1.0F, 1.0F);
	public static final SoundType COPPER_BULB = new SoundType(1.0F, 1.0F);
	public static final SoundType COPPER_GRATE = new SoundType(1.0F, 1.0F);
	private final float volume;
	private final float pitch;

	public SoundType(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}

	public float getVolume() {
		return volume;
	}

	public float getPitch() {
		return pitch;
	}
}
