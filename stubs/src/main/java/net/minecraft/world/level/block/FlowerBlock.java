// Stand-in for Minecraft's FlowerBlock (host not available here): a plant that must stand on a fitting block; its stew effect kept as plain fields.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The stew effect is kept as a holder and a tick count rather than Minecraft's stew effect list.
 */
public class FlowerBlock extends Block {
	private final Holder<MobEffect> effect;
	private final int effectTicks;

	public FlowerBlock(Holder<MobEffect> effect, float seconds, Properties properties) {
		super(properties);
		this.effect = effect;
		this.effectTicks = (int) (seconds * 20);
	}

	public Holder<MobEffect> getEffect() {
		return effect;
	}

	public int getEffectTicks() {
		return effectTicks;
	}

	/**
	 * Any non-air block below counts as ground, unlike Minecraft's dirt-or-farmland check.
	 */
	protected boolean mayPlaceOn(BlockState state, BlockGetter level, BlockPos pos) {
		return !state.isAir();
	}

	@Override
	protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
		return state.canSurvive(level, pos) ? state : Blocks.AIR.defaultBlockState();
	}

	@Override
	protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
		BlockPos below = pos.below();
		return mayPlaceOn(level.getBlockState(below), level, below);
	}
}
