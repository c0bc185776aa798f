// Stand-in for Minecraft's BucketItem (host not available here): a bucket holding a fluid (null for the empty bucket); using it fills or empties it at the looked-at block.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.Vec3;

public class BucketItem extends Item {
	public final Fluid content;

	public BucketItem(Fluid content, Properties properties) {
		super(properties);
		this.content = content;
	}

	// Walks the look up to 5 blocks: an empty bucket stops at a fluid source, a full one at the first non-air block and fills the cell before it (or the block, if replaceable).
	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		Vec3 eye = player.getEyePosition(), look = player.getViewVector(1.0F);
		BlockPos hit = null, before = null;
		for (double d = 0; d <= 5.0 && hit == null; d += 0.05) {
			BlockPos pos = BlockPos.containing(eye.x + look.x * d, eye.y + look.y * d, eye.z + look.z * d);
			BlockState state = level.getBlockState(pos);
			if (content == null ? state.getFluidState().isSource() : !state.isAir())
				hit = pos;
			else
				before = pos;
		}
		if (hit == null)
			return InteractionResultHolder.pass(stack);
		if (level.isClientSide())
			return InteractionResultHolder.success(stack);
		if (content == null) {
			Item filled = level.getBlockState(hit).getFluidState().getType().getBucket();
			level.setBlock(hit, Blocks.AIR.defaultBlockState(), 11);
			return InteractionResultHolder.consume(ItemUtils.createFilledResult(stack, player, new ItemStack(filled)));
		}
		BlockPos target = level.getBlockState(hit).canBeReplaced() ? hit : before;
		if (target == null)
			return InteractionResultHolder.fail(stack);
		level.setBlock(target, content.defaultFluidState().createLegacyBlock(), 11);
		return InteractionResultHolder.consume(player.getAbilities().instabuild ? stack : new ItemStack(Items.BUCKET));
	}
}
