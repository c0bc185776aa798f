/*
 * Runs at the start of vanilla's item-to-pot-pattern lookup, so that three mod sherds map to
 * pattern keys in the caveschaos namespace. For any other item, no return value is set and the
 * vanilla lookup runs as usual.
 */
package net.mcreator.caveschaos.mixin;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.DecoratedPotPattern;
import net.minecraft.world.level.block.entity.DecoratedPotPatterns;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(DecoratedPotPatterns.class)
public class DecoratedPotPatternsMixin {
	@Inject(method = "getPatternFromItem", at = @At("HEAD"), cancellable = true)
	private static void caveschaos$getPatternFromItem(Item item, CallbackInfoReturnable<ResourceKey<DecoratedPotPattern>> cir) {
		// Setting the return value on this cancellable injection ends the vanilla method early
		// with the given key. A new ResourceKey is built on each matching call.
		if (item == CaveschaosModItems.CANDY_CANE_POTTERY_SHERD.get()) {
			cir.setReturnValue(ResourceKey.create(Registries.DECORATED_POT_PATTERN, ResourceLocation.fromNamespaceAndPath("caveschaos", "candy_cane_pottery_pattern")));
		} else if (item == CaveschaosModItems.RUSTY_GEAR_POTTERY_SHERD.get()) {
			cir.setReturnValue(ResourceKey.create(Registries.DECORATED_POT_PATTERN, ResourceLocation.fromNamespaceAndPath("caveschaos", "rusty_gear_pottery_pattern")));
		} else if (item == CaveschaosModItems.CRYSTAL_POTTERY_SHERD.get()) {
			cir.setReturnValue(ResourceKey.create(Registries.DECORATED_POT_PATTERN, ResourceLocation.fromNamespaceAndPath("caveschaos", "crystal_pottery_pattern")));
		}
	}
}
