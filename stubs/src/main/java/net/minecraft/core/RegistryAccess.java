// Stand-in for Minecraft's RegistryAccess (host not available here): every registry is the one in BuiltInRegistries.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryAccess implements HolderLookup.Provider {
	public static final RegistryAccess INSTANCE = new RegistryAccess();

	public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
		// Any key yields a registry here, created empty if new, unlike Minecraft, which throws for
		// a missing one.
		return BuiltInRegistries.registry(key);
	}
}
