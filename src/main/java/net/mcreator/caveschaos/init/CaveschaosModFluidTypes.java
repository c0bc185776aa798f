/*
 * Registers the caramel fluid type, the NeoForge object holding properties shared by a fluid's
 * forms, under caveschaos:caramel in the fluid type registry. The instance is built only when
 * registration runs.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.fluid.types.CaramelFluidType;
import net.neoforged.neoforge.fluids.FluidType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class CaveschaosModFluidTypes {
	public static final DeferredRegister<FluidType> REGISTRY = DeferredRegister.create(NeoForgeRegistries.FLUID_TYPES, "caveschaos");
	public static final DeferredHolder<FluidType, FluidType> CARAMEL_TYPE = REGISTRY.register("caramel", () -> new CaramelFluidType());
}
