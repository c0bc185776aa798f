// Stand-in for NeoForge's ClientHooks (host not available here): posts the client registration events in the host's order and keeps what they register.
package net.neoforged.neoforge.client;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.fluids.FluidType;

public class ClientHooks {
	public static final Map<Item, IClientItemExtensions> ITEM_EXTENSIONS = new HashMap<>();
	public static final Map<FluidType, IClientFluidTypeExtensions> FLUID_TYPE_EXTENSIONS = new HashMap<>();

	public static void initClient(IEventBus modBus) {
		Minecraft minecraft = Minecraft.getInstance();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(minecraft.getEntityModels().layers));
		modBus.post(new EntityRenderersEvent.RegisterRenderers(minecraft.getEntityRenderDispatcher().providers, minecraft.getBlockEntityRenderDispatcher().providers));
		modBus.post(new RegisterParticleProvidersEvent(minecraft.particleEngine));
		modBus.post(new RegisterGuiLayersEvent(minecraft.gui.layers));
		modBus.post(new RegisterClientExtensionsEvent(ITEM_EXTENSIONS, FLUID_TYPE_EXTENSIONS));
		// FMLClientSetupEvent is posted from here on the same thread, after the registration
		// events; NeoForge's loader fires it as a separate lifecycle stage.
		modBus.post(new FMLClientSetupEvent());
	}
}
