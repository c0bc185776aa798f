/*
 * Declares two sound events in a deferred register; each event's ID matches its registry name,
 * which is the key the sound definitions file must use.
 */
package net.mcreator.caveschaos.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CaveschaosModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(Registries.SOUND_EVENT, "caveschaos");
	/**
	 * A variable-range event has no fixed range, so how far it is heard scales with the volume it
	 * is played at.
	 */
	public static final DeferredHolder<SoundEvent, SoundEvent> RUSTSHOT_DETECT = REGISTRY.register("rustshot_detect", () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("caveschaos", "rustshot_detect")));
	public static final DeferredHolder<SoundEvent, SoundEvent> SCRAP_LURKER_SHOOT = REGISTRY.register("scrap_lurker_shoot",
			() -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath("caveschaos", "scrap_lurker_shoot")));
}
