// Stand-in for Minecraft's ParticleTypes (host not available here): the vanilla particles this mod names, registered under minecraft:<name>.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final SimpleParticleType SMOKE = register("smoke");
	public static final SimpleParticleType CAMPFIRE_COSY_SMOKE = register("campfire_cosy_smoke");
	public static final SimpleParticleType LAVA = register("lava");
	public static final SimpleParticleType CLOUD = register("cloud");
	public static final SimpleParticleType GLOW = register("glow");
	public static final SimpleParticleType ELECTRIC_SPARK = register("electric_spark");
	public static final SimpleParticleType END_ROD = register("end_rod");
	public static final SimpleParticleType EXPLOSION_EMITTER = register("explosion_emitter");
	public static final SimpleParticleType CRIT = register("crit");
	public static final SimpleParticleType HAPPY_VILLAGER = register("happy_villager");
	public static final SimpleParticleType CRIMSON_SPORE = register("crimson_spore");
	public static final SimpleParticleType DAMAGE_INDICATOR = register("damage_indicator");
	public static final SimpleParticleType HEART = register("heart");
	public static final SimpleParticleType POOF = register("poof");
	public static final ParticleType<ItemParticleOption> ITEM = Registry.register(BuiltInRegistries.<ParticleType<?>>registry(Registries.PARTICLE_TYPE), ResourceLocation.withDefaultNamespace("item"), new ParticleType<ItemParticleOption>(false) {
	});

	/**
	 * Every particle type in this stub has overrideLimiter false, while Minecraft registers
	 * explosion_emitter with true.
	 */
	private static SimpleParticleType register(String name) {
		return Registry.register(BuiltInRegistries.<ParticleType<?>>registry(Registries.PARTICLE_TYPE), ResourceLocation.withDefaultNamespace(name), new SimpleParticleType(false));
	}
}
