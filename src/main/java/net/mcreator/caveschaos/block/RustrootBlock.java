/*
 * Flower block that may only stand on ferrolite, ocherite, rusty debris or any block in the
 * c:stones tag, judged from the block directly below it.
 */
package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public class RustrootBlock extends FlowerBlock {
	public RustrootBlock() {
		// The resistance effect and the value 100 are handed to FlowerBlock for suspicious stew;
		// the block also has no collision, breaks instantly and is destroyed when pushed.
		super(MobEffects.DAMAGE_RESISTANCE, 100, BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).sound(SoundType.COPPER).instabreak().noCollission().offsetType(BlockBehaviour.OffsetType.XZ).pushReaction(PushReaction.DESTROY));
	}

	@Override
	public boolean mayPlaceOn(BlockState groundState, BlockGetter worldIn, BlockPos pos) {
		// The tag key is rebuilt from its name on every call, so the result follows whatever the
		// c:stones tag holds at that moment.
		return groundState.is(CaveschaosModBlocks.FERROLITE.get()) || groundState.is(CaveschaosModBlocks.OCHERITE.get()) || groundState.is(BlockTags.create(ResourceLocation.parse("c:stones"))) || groundState.is(CaveschaosModBlocks.RUSTY_DEBRIS.get());
	}

	@Override
	public boolean canSurvive(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		BlockPos blockpos = pos.below();
		BlockState groundState = worldIn.getBlockState(blockpos);
		return this.mayPlaceOn(groundState, worldIn, blockpos);
	}
}
