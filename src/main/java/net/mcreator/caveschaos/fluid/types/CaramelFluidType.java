/*
 * Defines the caramel fluid type and, on the client only, tells the renderer which textures to
 * draw for it when still and when flowing.
 */
package net.mcreator.caveschaos.fluid.types;

import net.mcreator.caveschaos.init.CaveschaosModFluidTypes;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.fluids.FluidType;

/**
 * Shared properties of both caramel fluids: heavier than water (1000) and four times as thick,
 * so it flows and lets things move through it slowly.
 */
@EventBusSubscriber(value = Dist.CLIENT)
public class CaramelFluidType extends FluidType {
	public CaramelFluidType() {
		super(FluidType.Properties.create().density(1400).viscosity(4000));
	}

	@SubscribeEvent
	public static void registerFluidTypeExtensions(RegisterClientExtensionsEvent event) {
		// Registers against CARAMEL_TYPE.get(), so the fluid type must already be registered when
		// this event fires.
		event.registerFluidType(new IClientFluidTypeExtensions() {
			// Both locations are created once and then returned on every call. They name block
			// textures in the caveschaos namespace.
			private static final ResourceLocation STILL_TEXTURE = ResourceLocation.parse("caveschaos:block/caramel_still"), FLOWING_TEXTURE = ResourceLocation.parse("caveschaos:block/caramel_flow");

			@Override
			public ResourceLocation getStillTexture() {
				return STILL_TEXTURE;
			}

			@Override
			public ResourceLocation getFlowingTexture() {
				return FLOWING_TEXTURE;
			}
		}, CaveschaosModFluidTypes.CARAMEL_TYPE.get());
	}
}
