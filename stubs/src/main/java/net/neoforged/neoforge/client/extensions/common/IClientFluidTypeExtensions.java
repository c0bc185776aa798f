// Stand-in for NeoForge's IClientFluidTypeExtensions (host not available here): the textures a fluid type is drawn with.
package net.neoforged.neoforge.client.extensions.common;

import net.minecraft.resources.ResourceLocation;

public interface IClientFluidTypeExtensions {
	ResourceLocation getStillTexture();

	ResourceLocation getFlowingTexture();
}
