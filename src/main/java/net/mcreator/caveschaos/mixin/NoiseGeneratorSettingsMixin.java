/*
 * Gives each NoiseGeneratorSettings a dimension type reference through the mod's interface. Once
 * that reference is set, each surfaceRule call passes vanilla's rule through
 * CaveschaosModBiomes.adaptSurfaceRule. Until then the vanilla rule is returned unchanged.
 */
package net.mcreator.caveschaos.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.mcreator.caveschaos.init.CaveschaosModBiomes;
import net.minecraft.core.Holder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;
import net.minecraft.world.level.levelgen.SurfaceRules;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(NoiseGeneratorSettings.class)
public class NoiseGeneratorSettingsMixin implements CaveschaosModBiomes.CaveschaosModNoiseGeneratorSettings {
	@Unique
	private Holder<DimensionType> caveschaos_dimensionTypeReference;

	@WrapMethod(method = "surfaceRule")
	public SurfaceRules.RuleSource surfaceRule(Operation<SurfaceRules.RuleSource> original) {
		SurfaceRules.RuleSource retval = original.call();
		if (caveschaos_dimensionTypeReference != null) {
			retval = CaveschaosModBiomes.adaptSurfaceRule(retval, caveschaos_dimensionTypeReference);
		}
		return retval;
	}

	@Override
	public void setcaveschaosDimensionTypeReference(Holder<DimensionType> dimensionType) {
		caveschaos_dimensionTypeReference = dimensionType;
	}
}
