// Stand-in for Minecraft's Cat (host not available here): an animal with a variant holder (tabby unless set).
package net.minecraft.world.entity.animal;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * Extends Animal directly; Minecraft's Cat is a TamableAnimal.
 */
public class Cat extends Animal {
	private Holder<CatVariant> variant = new Holder.Reference<>(ResourceKey.create(Registries.CAT_VARIANT, ResourceLocation.withDefaultNamespace("tabby")), new CatVariant(ResourceLocation.withDefaultNamespace("textures/entity/cat/tabby.png")));

	public Cat(EntityType<? extends Cat> type, Level level) {
		super(type, level);
	}

	public Holder<CatVariant> getVariant() {
		return variant;
	}

	public void setVariant(Holder<CatVariant> variant) {
		this.variant = variant;
	}
}
