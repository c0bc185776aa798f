// Stand-in for Minecraft's SoundEvents (host not available here): the vanilla sounds this mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent SKELETON_HURT = of("entity.skeleton.hurt");

	private static SoundEvent of(String name) {
		return new SoundEvent(ResourceLocation.withDefaultNamespace(name));
	}
}
