package net.mcreator.caveschaos.mixin;

import net.mcreator.caveschaos.world.CaveRegistry;
import net.mcreator.caveschaos.world.CustomCave;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.MultiNoiseBiomeSource;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MultiNoiseBiomeSource.class)
public class MultiNoiseBiomeSourceMixin {
	@Inject(method = "getNoiseBiome", at = @At("RETURN"), cancellable = true)
	private void filterAndForceBiomes(int x, int y, int z, Climate.Sampler sampler, CallbackInfoReturnable<Holder<Biome>> cir) {
		MultiNoiseBiomeSource source = (MultiNoiseBiomeSource) (Object) this;
		// Safety check: Does this source even contain a custom biome?
		boolean hasOurBiomes = source.possibleBiomes().stream().anyMatch(holder -> holder.unwrapKey().orElseThrow().location().getNamespace().equals("caveschaos"));
		if (!hasOurBiomes)
			return;
		// Convert Quart-coordinates (x, y, z) back to block coordinates
		int realX = (x << 2) + 2;
		int realY = (y << 2) + 2;
		int realZ = (z << 2) + 2;
		Holder<Biome> originalBiomeHolder = cir.getReturnValue();
		ResourceLocation originalBiomeKey = originalBiomeHolder.unwrapKey().orElseThrow().location();
		// The cave layout takes priority over the climate noise: inside a cave its biome is
		// forced, outside any cave caveschaos biomes become plains.
		CustomCave cave = CaveRegistry.getCaveAt(realX, realY, realZ, true);
		boolean isCustomBiomeNow = CaveRegistry.isOurBiome(originalBiomeKey);
		if (cave != null) {
			// If we found a cave but the noise returned the wrong biome
			if (!originalBiomeKey.equals(cave.getBiomeId())) {
				forceBiome(source, cave.getBiomeId(), cir);
			}
		} else if (isCustomBiomeNow) {
			// The noise found a custom biome in a zone where it shouldn't be one.
			// Force it to Plains.
			forceBiome(source, ResourceLocation.withDefaultNamespace("plains"), cir);
		}
	}
	private void forceBiome(MultiNoiseBiomeSource source, ResourceLocation location, CallbackInfoReturnable<Holder<Biome>> cir) {
		// If the wanted biome is not among this source's possible biomes, the noise result is kept
		// unchanged.
		source.possibleBiomes().stream().filter(holder -> holder.unwrapKey().orElseThrow().location().equals(location)).findFirst().ifPresent(cir::setReturnValue);
	}
}
