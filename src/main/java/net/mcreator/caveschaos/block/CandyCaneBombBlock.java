/*
 * Explosive block that turns itself into a PrimedCandyCaneBomb entity. Placement in a powered
 * spot, a neighbour change while powered, or use of flint and steel or a fire charge each call
 * prime and then take the block away. prime acts only on the server, spawning the entity at the
 * block's bottom centre and playing the TNT priming sound.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.entity.PrimedCandyCaneBomb;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * TNT-like: a redstone signal, flint and steel or a fire charge turns it into a primed bomb entity
 * whose 60-tick fuse then runs.
 */
public class CandyCaneBombBlock extends Block {
	public CandyCaneBombBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}

	/**
	 * Returns at once on the client, so only the server creates the entity; e.g. pos (10, 64, -3)
	 * puts the bomb at (10.5, 64, -2.5).
	 */
	public static void prime(Level level, BlockPos pos) {
		if (level.isClientSide())
			return;
		PrimedCandyCaneBomb bomb = new PrimedCandyCaneBomb(CaveschaosModEntities.PRIMED_CANDY_CANE_BOMB.get(), level);
		bomb.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		level.addFreshEntity(bomb);
		// A null player sends the sound to every nearby player, including whoever set the bomb
		// off.
		level.playSound(null, pos, SoundEvents.TNT_PRIMED, SoundSource.BLOCKS, 1.0F, 1.0F);
	}

	@Override
	protected void onPlace(BlockState state, Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
		// The oldState check skips a state of this same block replacing another, so only a real
		// new placement next to a signal primes it.
		if (!oldState.is(state.getBlock()) && level.hasNeighborSignal(pos)) {
			prime(level, pos);
			// Removing the block right after priming means one block yields only one bomb.
			level.removeBlock(pos, false);
		}
	}

	@Override
	protected void neighborChanged(BlockState state, Level level, BlockPos pos, Block neighborBlock, BlockPos neighborPos, boolean movedByPiston) {
		// Any neighbour update while powered primes it; after the block is removed, later updates
		// no longer reach this block.
		if (level.hasNeighborSignal(pos)) {
			prime(level, pos);
			level.removeBlock(pos, false);
		}
	}

	@Override
	protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
		// Every other item falls back to the default interaction.
		if (!stack.is(Items.FLINT_AND_STEEL) && !stack.is(Items.FIRE_CHARGE))
			return super.useItemOn(stack, state, level, pos, player, hand, hit);
		prime(level, pos);
		// Flag 11 removes the block without dropping it and sends the change to clients.
		level.setBlock(pos, Blocks.AIR.defaultBlockState(), 11);
		// Creative players keep their item; otherwise flint and steel loses one durability and a
		// fire charge is used up.
		if (!player.isCreative()) {
			if (stack.is(Items.FLINT_AND_STEEL))
				stack.hurtAndBreak(1, player, LivingEntity.getSlotForHand(hand));
			else
				stack.shrink(1);
		}
		return ItemInteractionResult.sidedSuccess(level.isClientSide());
	}
}
