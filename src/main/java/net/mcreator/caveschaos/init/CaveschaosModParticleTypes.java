/*
 * Declares the mod's four particle types in a deferred register under the caveschaos namespace;
 * each holder resolves to its type only after the register is attached to the mod event bus and
 * the particle-type registry has been filled.
 */
package net.mcreator.caveschaos.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CaveschaosModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(Registries.PARTICLE_TYPE, "caveschaos");
	/**
	 * Passing false keeps the normal particle limiter, so clients' particle settings and view
	 * distance can still drop these particles.
	 */
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> PULSE_WAVE = REGISTRY.register("pulse_wave", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> VOLT_DISCHARGE = REGISTRY.register("volt_discharge", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> CRYSTAL_COMET_PARTICLE = REGISTRY.register("crystal_comet_particle", () -> new SimpleParticleType(false));
	public static final DeferredHolder<ParticleType<?>, SimpleParticleType> ASTRAL_DRIFTER = REGISTRY.register("astral_drifter", () -> new SimpleParticleType(false));
}
