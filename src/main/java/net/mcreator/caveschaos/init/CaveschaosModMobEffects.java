/*
 * Registers two mob effects under the ids mint_tranquility and reflex_failure in the caveschaos
 * namespace. Each constructor reference runs once when the register is filled, and get() on either
 * holder fails before then.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.potion.MintTranquilityEffect;
import net.mcreator.caveschaos.potion.ReflexFailureEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CaveschaosModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, "caveschaos");
	public static final DeferredHolder<MobEffect, MobEffect> MINT_TRANQUILITY = REGISTRY.register("mint_tranquility", MintTranquilityEffect::new);
	public static final DeferredHolder<MobEffect, MobEffect> REFLEX_FAILURE = REGISTRY.register("reflex_failure", ReflexFailureEffect::new);
}
