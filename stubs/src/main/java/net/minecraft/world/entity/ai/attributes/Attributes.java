// Stand-in for Minecraft's Attributes (host not available here): the vanilla attributes this mod names, registered as plain values.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Attributes {
	public static final Holder<Attribute> ARMOR = register("generic.armor", 0.0, 0.0, 30.0);
	public static final Holder<Attribute> ATTACK_DAMAGE = register("generic.attack_damage", 2.0, 0.0, 2048.0);
	public static final Holder<Attribute> FOLLOW_RANGE = register("generic.follow_range", 32.0, 0.0, 2048.0);
	public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("generic.knockback_resistance", 0.0, 0.0, 1.0);
	public static final Holder<Attribute> MAX_HEALTH = register("generic.max_health", 20.0, 1.0, 1024.0);
	public static final Holder<Attribute> MOVEMENT_SPEED = register("generic.movement_speed", 0.7, 0.0, 1024.0);
	public static final Holder<Attribute> STEP_HEIGHT = register("generic.step_height", 0.6, 0.0, 10.0);

	/**
	 * Public and taking bounds here; Minecraft's register is private and takes an Attribute.
	 */
	public static Holder<Attribute> register(String name, double defaultValue, double min, double max) {
		return register(ResourceLocation.withDefaultNamespace(name), defaultValue, min, max);
	}

	public static Holder<Attribute> register(ResourceLocation id, double defaultValue, double min, double max) {
		Registry.register(BuiltInRegistries.ATTRIBUTE, id, new Attribute("attribute.name." + id.getPath(), defaultValue, min, max));
		return BuiltInRegistries.ATTRIBUTE.getHolderOrThrow(ResourceKey.create(BuiltInRegistries.ATTRIBUTE.key(), id));
	}
}
