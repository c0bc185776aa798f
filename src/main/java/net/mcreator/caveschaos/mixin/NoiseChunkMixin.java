/*
 * Runs after each interpolated block state is computed during noise terrain generation. It asks
 * CaveRegistry for a block at the position the chunk is currently evaluating. A non-null answer
 * replaces vanilla's block, and null keeps it.
 */
package net.mcreator.caveschaos.mixin;

import net.mcreator.caveschaos.world.CaveRegistry;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.NoiseChunk;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(NoiseChunk.class)
public abstract class NoiseChunkMixin {
	@Inject(method = "getInterpolatedState", at = @At("RETURN"), cancellable = true)
	private void onGetInterpolatedState(CallbackInfoReturnable<BlockState> cir) {
		NoiseChunk chunk = (NoiseChunk) (Object) this;
		// This lookup runs for each evaluated position, so CaveRegistry's cost adds directly to
		// chunk generation time.
		BlockState customState = CaveRegistry.getCaveBlockState(chunk.blockX(), chunk.blockY(), chunk.blockZ());
		if (customState != null) {
			cir.setReturnValue(customState);
		}
	}
}
