// Stand-in for NeoForge's NeoForgeMod (host not available here): the NeoForge attributes this mod names.
package net.neoforged.neoforge.common;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class NeoForgeMod {
	public static final Holder<Attribute> SWIM_SPEED = Attributes.register(ResourceLocation.fromNamespaceAndPath("neoforge", "swim_speed"), 1.0, 0.0, 1024.0);
}
