// Stand-in for Minecraft's WeatheringCopper (host not available here): the oxidation stages of the plain copper blocks.
package net.minecraft.world.level.block;

import java.util.Optional;

import net.minecraft.world.level.block.state.BlockState;

public interface WeatheringCopper {
	static Optional<BlockState> getPrevious(BlockState state) {
		Block block = state.getBlock();
		// Other copper forms give empty here, unlike Minecraft.
		Block previous = block == Blocks.EXPOSED_COPPER ? Blocks.COPPER_BLOCK : block == Blocks.WEATHERED_COPPER ? Blocks.EXPOSED_COPPER : block == Blocks.OXIDIZED_COPPER ? Blocks.WEATHERED_COPPER : null;
		return Optional.ofNullable(previous).map(Block::defaultBlockState);
	}
}
