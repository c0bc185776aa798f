/*
 * On the client, ties each of the four registered particle types to a provider method in its
 * particle class, so the client can build that particle whenever the type is spawned.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.client.particle.AstralDrifterParticle;
import net.mcreator.caveschaos.client.particle.CrystalCometParticleParticle;
import net.mcreator.caveschaos.client.particle.PulseWaveParticle;
import net.mcreator.caveschaos.client.particle.VoltDischargeParticle;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@EventBusSubscriber(Dist.CLIENT)
public class CaveschaosModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet hands the provider the sprite set loaded for the type's registry ID;
		// get() works here because the types are already registered when this event fires.
		event.registerSpriteSet(CaveschaosModParticleTypes.PULSE_WAVE.get(), PulseWaveParticle::provider);
		event.registerSpriteSet(CaveschaosModParticleTypes.VOLT_DISCHARGE.get(), VoltDischargeParticle::provider);
		event.registerSpriteSet(CaveschaosModParticleTypes.CRYSTAL_COMET_PARTICLE.get(), CrystalCometParticleParticle::provider);
		event.registerSpriteSet(CaveschaosModParticleTypes.ASTRAL_DRIFTER.get(), AstralDrifterParticle::provider);
	}
}
