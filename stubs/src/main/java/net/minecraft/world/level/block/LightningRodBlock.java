// Stand-in for Minecraft's LightningRodBlock (host not available here): a rod with its POWERED state.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * Only POWERED is defined; Minecraft's rod also has facing and waterlogged states.
 */
public class LightningRodBlock extends Block {
	public static final BooleanProperty POWERED = BlockStateProperties.POWERED;

	public LightningRodBlock(Properties properties) {
		super(properties);
		registerDefaultState(stateDefinition.any().setValue(POWERED, false));
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		builder.add(POWERED);
	}
}
