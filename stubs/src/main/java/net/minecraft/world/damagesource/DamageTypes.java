// Stand-in for Minecraft's DamageTypes (host not available here): the vanilla damage type keys this mod names.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Only 15 of the game's damage type keys exist here, and no type data is bootstrapped with them.
 */
public interface DamageTypes {
	ResourceKey<DamageType> GENERIC = key("generic");
	ResourceKey<DamageType> FALL = key("fall");
	ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
	ResourceKey<DamageType> ON_FIRE = key("on_fire");
	ResourceKey<DamageType> FELL_OUT_OF_WORLD = key("fell_out_of_world");
	ResourceKey<DamageType> DROWN = key("drown");
	ResourceKey<DamageType> EXPLOSION = key("explosion");
	ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion");
	ResourceKey<DamageType> MOB_ATTACK = key("mob_attack");
	ResourceKey<DamageType> THORNS = key("thorns");
	ResourceKey<DamageType> THROWN = key("thrown");
	ResourceKey<DamageType> ARROW = key("arrow");
	ResourceKey<DamageType> MAGIC = key("magic");
	ResourceKey<DamageType> CACTUS = key("cactus");
	ResourceKey<DamageType> STALAGMITE = key("stalagmite");

	private static ResourceKey<DamageType> key(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
	}
}
