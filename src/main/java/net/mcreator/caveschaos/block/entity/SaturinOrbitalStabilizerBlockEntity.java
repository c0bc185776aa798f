/*
 * Block entity with no state or behaviour of its own; its constructor only binds it to the
 * SATURIN_ORBITAL_STABILIZER type at the given position and state.
 */
package net.mcreator.caveschaos.block.entity;

import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SaturinOrbitalStabilizerBlockEntity extends BlockEntity {

	public SaturinOrbitalStabilizerBlockEntity(BlockPos pos, BlockState state) {
		super(CaveschaosModBlockEntities.SATURIN_ORBITAL_STABILIZER.get(), pos, state);
	}

}
