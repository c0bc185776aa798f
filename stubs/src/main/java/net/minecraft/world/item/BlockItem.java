// Stand-in for Minecraft's BlockItem (host not available here): using it on a block places its block's placement state beside it; its tooltip is its block's.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	@Override
	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
		return id == null ? super.getDescriptionId() : "block." + id.getNamespace() + "." + id.getPath().replace('/', '.');
	}

	@Override
	public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
		block.appendHoverText(stack, context, tooltip, flag);
	}

	@Override
	public InteractionResult useOn(UseOnContext context) {
		return place(new BlockPlaceContext(context));
	}

	public InteractionResult place(BlockPlaceContext context) {
		if (!context.canPlace())
			return InteractionResult.FAIL;
		BlockState state = block.getStateForPlacement(context);
		Level level = context.getLevel();
		BlockPos pos = context.getClickedPos();
		if (state == null || !state.canSurvive(level, pos))
			return InteractionResult.FAIL;
		if (!level.setBlock(pos, state, 11))
			return InteractionResult.FAIL;
		ItemStack stack = context.getItemInHand();
		block.setPlacedBy(level, pos, state, context.getPlayer(), stack);
		Player player = context.getPlayer();
		if (player == null || !player.getAbilities().instabuild)
			stack.shrink(1);
		return InteractionResult.sidedSuccess(level.isClientSide());
	}
}
