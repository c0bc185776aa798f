/*
 * Registers three decorated-pot patterns under the caveschaos namespace, each one created only
 * when the register runs.
 */
package net.mcreator.caveschaos.init;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.DecoratedPotPattern;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CaveschaosModPotteryPatterns {
	public static final DeferredRegister<DecoratedPotPattern> REGISTRY = DeferredRegister.create(Registries.DECORATED_POT_PATTERN, "caveschaos");
	/**
	 * The pattern's asset ID reuses its registry name, so each pattern's pot texture must sit
	 * under that same caveschaos path; renaming only one side breaks the link.
	 */
	public static final Supplier<DecoratedPotPattern> CANDY_CANE_PATTERN = REGISTRY.register("candy_cane_pottery_pattern", () -> new DecoratedPotPattern(ResourceLocation.fromNamespaceAndPath("caveschaos", "candy_cane_pottery_pattern")));
	public static final Supplier<DecoratedPotPattern> RUSTY_GEAR_PATTERN = REGISTRY.register("rusty_gear_pottery_pattern", () -> new DecoratedPotPattern(ResourceLocation.fromNamespaceAndPath("caveschaos", "rusty_gear_pottery_pattern")));
	public static final Supplier<DecoratedPotPattern> CRYSTAL_PATTERN = REGISTRY.register("crystal_pottery_pattern", () -> new DecoratedPotPattern(ResourceLocation.fromNamespaceAndPath("caveschaos", "crystal_pottery_pattern")));
}
