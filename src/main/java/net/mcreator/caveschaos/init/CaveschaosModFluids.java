/*
 * Registers the caramel fluid as a source form and a flowing form under two ids. On the client,
 * both forms go into the translucent render layer during client setup, after the holders have been
 * filled.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.fluid.CaramelFluid;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CaveschaosModFluids {
	public static final DeferredRegister<Fluid> REGISTRY = DeferredRegister.create(BuiltInRegistries.FLUID, "caveschaos");
	/**
	 * Both holders are typed as FlowingFluid, so callers can reach the methods linking the source
	 * and flowing forms without a cast.
	 */
	public static final DeferredHolder<Fluid, FlowingFluid> CARAMEL = REGISTRY.register("caramel", () -> new CaramelFluid.Source());
	public static final DeferredHolder<Fluid, FlowingFluid> FLOWING_CARAMEL = REGISTRY.register("flowing_caramel", () -> new CaramelFluid.Flowing());

	@EventBusSubscriber(Dist.CLIENT)
	public static class FluidsClientSideHandler {
		@SubscribeEvent
		public static void clientSetup(FMLClientSetupEvent event) {
			ItemBlockRenderTypes.setRenderLayer(CARAMEL.get(), RenderType.translucent());
			// Both forms need the layer. Leaving one out would draw that form with the default
			// layer instead of with transparency.
			ItemBlockRenderTypes.setRenderLayer(FLOWING_CARAMEL.get(), RenderType.translucent());
		}
	}
}
