// Stand-in for Minecraft's BuiltInRegistries (host not available here): one map a registry key, made on first use.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;

public class BuiltInRegistries {
	private static final Map<ResourceLocation, Registry<?>> REGISTRIES = new LinkedHashMap<>();
	public static final Registry<MobEffect> MOB_EFFECT = registry(Registries.MOB_EFFECT);

	@SuppressWarnings("unchecked")
	public static <T> Registry<T> registry(ResourceKey<? extends Registry<? extends T>> key) {
		return (Registry<T>) REGISTRIES.computeIfAbsent(key.location(), id -> new Registry<>((ResourceKey) key));
	}

	public static Map<ResourceLocation, Registry<?>> all() {
		return REGISTRIES;
	}
}
