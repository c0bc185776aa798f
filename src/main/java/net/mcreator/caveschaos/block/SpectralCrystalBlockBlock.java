/*
 * Glass-sounding block at full light level 15. On client display ticks it now and then spawns a
 * crystal comet particle inside itself, and sometimes it also plays a soft amethyst chime at that
 * spot.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.init.CaveschaosModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SpectralCrystalBlockBlock extends Block {
	public SpectralCrystalBlockBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.GLASS).strength(1.5f).lightLevel(s -> 15).requiresCorrectToolForDrops());
	}

	@Override
	public void animateTick(BlockState state, Level world, BlockPos pos, RandomSource random) {
		super.animateTick(state, world, pos, random);
		// Only about one call in 45 does anything, which keeps the effect sparse.
		if (random.nextInt(45) == 0) {
			// Each coordinate lands 0.2 to 0.8 into the block, so the particle starts away from
			// its faces.
			double offsetX = pos.getX() + 0.2 + random.nextDouble() * 0.6;
			double offsetY = pos.getY() + 0.2 + random.nextDouble() * 0.6;
			double offsetZ = pos.getZ() + 0.2 + random.nextDouble() * 0.6;

			world.addParticle(CaveschaosModParticleTypes.CRYSTAL_COMET_PARTICLE.get(), offsetX, offsetY, offsetZ, 1.0, 0.0, 0.0);

			// About 30% of spawns also chime, at volume 0.3 and a pitch from 1.3 to 1.6; false
			// plays the sound with no distance delay.
			if (random.nextFloat() < 0.3f) {
				world.playLocalSound(offsetX, offsetY, offsetZ, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.chime")), SoundSource.BLOCKS, 0.3f, 1.3f + random.nextFloat() * 0.3f, false);
			}
		}
	}
}
