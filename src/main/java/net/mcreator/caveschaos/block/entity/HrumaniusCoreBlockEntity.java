/*
 * Block entity built on the mod's HRUMANIUS_CORE type, adding no fields, ticking or saved data
 * beyond what BlockEntity provides.
 */
package net.mcreator.caveschaos.block.entity;

import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class HrumaniusCoreBlockEntity extends BlockEntity {
	public HrumaniusCoreBlockEntity(BlockPos pos, BlockState state) {
		super(CaveschaosModBlockEntities.HRUMANIUS_CORE.get(), pos, state);
	}
}
