/*
 * Splits the world into square 3500-block regions and places at most one cave in each, chosen by a
 * generator seeded from the region coordinates. getCaveAt answers which cave, if any, covers a
 * position, and getCaveBlockState repeats the same draws to ask that cave for its block. Both must
 * draw from the generator in the same order, or they would disagree about a region's cave and
 * center. The list fills once when the class loads.
 */
package net.mcreator.caveschaos.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.mcreator.caveschaos.world.instances.AstralChasmCave;
import net.mcreator.caveschaos.world.instances.FleshCallCave;
import net.mcreator.caveschaos.world.instances.RustyPulseCave;
import net.mcreator.caveschaos.world.instances.SpectralBloomCave;
import net.mcreator.caveschaos.world.instances.SweetMeowCave;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;

public class CaveRegistry {
	/**
	 * Entry order feeds the seeded index pick, so reordering or adding caves changes which cave
	 * each region gets.
	 */
	public static final List<CustomCave> REGISTERED_CAVES = new ArrayList<>();
	/**
	 * Region edge in blocks; centers fall 875 to 2624 blocks into the region, keeping each cave
	 * away from region borders.
	 */
	public static final int REGION_SIZE = 3500;

	static {
		REGISTERED_CAVES.add(new SpectralBloomCave());
		REGISTERED_CAVES.add(new RustyPulseCave());
		REGISTERED_CAVES.add(new SweetMeowCave());
		REGISTERED_CAVES.add(new AstralChasmCave());
		REGISTERED_CAVES.add(new FleshCallCave());
	}

	public static CustomCave getCaveAt(int x, int y, int z, boolean isBiomeCheck) {
		// floorDiv keeps negative coordinates in the right region: x = -1 gives region -1, not 0.
		int regionX = Math.floorDiv(x, REGION_SIZE);
		int regionZ = Math.floorDiv(z, REGION_SIZE);
		// Seeded per region so every lookup in the same region picks the same cave and center
		long hash = (long) regionX * 341873128712L + (long) regionZ * 132897987541L;
		Random rand = new Random(hash);
		if (REGISTERED_CAVES.isEmpty())
			return null;
		// The draw order is cave index, then center X, then Z, then Y; getCaveBlockState repeats
		// it exactly.
		CustomCave selectedCave = REGISTERED_CAVES.get(rand.nextInt(REGISTERED_CAVES.size()));
		int centerX = regionX * REGION_SIZE + rand.nextInt(REGION_SIZE / 4, REGION_SIZE * 3 / 4);
		int centerZ = regionZ * REGION_SIZE + rand.nextInt(REGION_SIZE / 4, REGION_SIZE * 3 / 4);
		// SpectralBloomCave sits lower, at -32 to -27, and the others at -22 to -16; each branch
		// draws exactly one int, so the sequence stays aligned.
		int centerY = selectedCave instanceof SpectralBloomCave ? rand.nextInt(-32, -26) : rand.nextInt(-22, -15);
		if (selectedCave.isInside(x, y, z, centerX, centerY, centerZ, isBiomeCheck))
			return selectedCave;
		return null;
	}

	public static BlockState getCaveBlockState(int x, int y, int z) {
		int regionX = Math.floorDiv(x, REGION_SIZE);
		int regionZ = Math.floorDiv(z, REGION_SIZE);
		long hash = (long) regionX * 341873128712L + (long) regionZ * 132897987541L;
		Random rand = new Random(hash);
		if (REGISTERED_CAVES.isEmpty())
			return null;
		CustomCave selectedCave = REGISTERED_CAVES.get(rand.nextInt(REGISTERED_CAVES.size()));
		int centerX = regionX * REGION_SIZE + rand.nextInt(REGION_SIZE / 4, REGION_SIZE * 3 / 4);
		int centerZ = regionZ * REGION_SIZE + rand.nextInt(REGION_SIZE / 4, REGION_SIZE * 3 / 4);
		int centerY = selectedCave instanceof SpectralBloomCave ? rand.nextInt(-32, -26) : rand.nextInt(-22, -15);
		// Always uses the placement shape rather than the looser biome-check shape.
		if (selectedCave.isInside(x, y, z, centerX, centerY, centerZ, false))
			return selectedCave.getBlockStateAt(x, y, z, centerX, centerZ);
		return null;
	}

	public static boolean isOurBiome(ResourceLocation id) {
		// True when any registered cave reports this biome id.
		return REGISTERED_CAVES.stream().anyMatch(cave -> cave.getBiomeId().equals(id));
	}
}
