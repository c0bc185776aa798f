/*
 * Boots a game instance once for the class and checks, in one test, that client-side registration
 * left the expected renderers, model layers, particle providers, item extensions and fluid
 * textures in place. Block entity renderers, model layers and particle types are narrowed to the
 * mod's own entries by the "caveschaos:" namespace prefix through ours. Each entry found is then
 * exercised rather than only counted: renderers are created, layers are baked, and particles are
 * ticked and drawn. Item arm poses, custom item renderers and the caramel fluid's textures are
 * read back through the NeoForge client extension lookups.
 */
package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.BufferBuilder;

import net.mcreator.caveschaos.client.renderer.item.GlazedEyeItemRenderer;
import net.mcreator.caveschaos.client.renderer.item.ShardcasterItemRenderer;
import net.mcreator.caveschaos.init.CaveschaosModBlockEntities;
import net.mcreator.caveschaos.init.CaveschaosModFluidTypes;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.client.ClientHooks;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;

class ClientRegistrationTest {
	/**
	 * Static initialisers run in textual order, so the server is booted before the client instance
	 * is fetched.
	 */
	static final MinecraftServer SERVER = Launcher.boot();
	static final Minecraft MC = Minecraft.getInstance();

	/**
	 * A null key counts as not ours instead of throwing, so types that have no registry key are
	 * skipped.
	 */
	static boolean ours(Object id) {
		return id != null && id.toString().startsWith("caveschaos:");
	}

	@Test
	void clientEventsRegisterEveryRendererLayerAndParticleProvider() {
		Set<BlockEntityType<?>> withRenderer = new HashSet<>();
		// A provider must also build a non-null renderer from a fresh context. A mod type whose
		// provider returns null is left out of the set, and the comparison below then fails.
		MC.getBlockEntityRenderDispatcher().providers.forEach((type, provider) -> {
			if (ours(BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type)) && provider.create(new BlockEntityRendererProvider.Context()) != null)
				withRenderer.add(type);
		});
		// This is exact set equality: a missing renderer fails, and so does an extra mod block
		// entity that has one.
		assertEquals(Set.of(CaveschaosModBlockEntities.GINGERBREAD_ALTAR.get(), CaveschaosModBlockEntities.CRYSTAL_CAULDRON.get(), CaveschaosModBlockEntities.PULSE_RESONATOR.get(),
				CaveschaosModBlockEntities.COSMIC_DISPLAY.get(), CaveschaosModBlockEntities.HRUMANIUS_CORE.get(), CaveschaosModBlockEntities.SATURIN_ORBITAL_STABILIZER.get()), withRenderer);

		int layers = 0;
		// Every mod layer must bake into more than one part, so a layer registered with an empty
		// or single-part definition fails here.
		for (ModelLayerLocation layer : MC.getEntityModels().layers.keySet())
			if (ours(layer.model())) {
				layers++;
				assertTrue(MC.getEntityModels().bakeLayer(layer).getAllParts().count() > 1, "parts of " + layer);
			}
		// The total must be exactly 30 mod layers, so an added or dropped registration shows up
		// even when it bakes correctly.
		assertEquals(30, layers, "19 in CaveschaosModModels, 10 in CaveschaosModClientRegister, Gelaton's");

		int particles = 0;
		for (ParticleType<?> type : BuiltInRegistries.registry(Registries.PARTICLE_TYPE))
			if (ours(BuiltInRegistries.registry(Registries.PARTICLE_TYPE).getKey(type))) {
				particles++;
				// The cast assumes every mod particle type is a SimpleParticleType, and any other
				// kind would throw here. The particle is made at x 90000 with an upward speed of 1
				// and aged five ticks before it is drawn.
				Particle particle = MC.particleEngine.createParticle((SimpleParticleType) type, 90000, 10, 0, 0.0, 1.0, 0.0);
				for (int i = 0; i < 5; i++)
					particle.tick();
				// Each particle gets a new buffer, so the emptiness check sees only that
				// particle's vertices.
				BufferBuilder buffer = new BufferBuilder();
				particle.render(buffer, MC.gameRenderer.getMainCamera(), 0.0F);
				assertFalse(buffer.vertices.isEmpty(), "particle " + BuiltInRegistries.registry(Registries.PARTICLE_TYPE).getKey(type));
			}
		// Exactly 4 mod particle types must exist, each of which produced vertices above.
		assertEquals(4, particles);

		// Both ranged items must make the holder use the crossbow hold pose in the main hand.
		for (Item item : new Item[] { CaveschaosModItems.SHARDCASTER.get(), CaveschaosModItems.GLAZED_EYE.get() })
			assertEquals(HumanoidModel.ArmPose.CROSSBOW_HOLD, IClientItemExtensions.of(item).getArmPose(MC.player, InteractionHand.MAIN_HAND, new ItemStack(item)));
		assertInstanceOf(ShardcasterItemRenderer.class, IClientItemExtensions.of(CaveschaosModItems.SHARDCASTER.get()).getCustomRenderer());
		assertInstanceOf(GlazedEyeItemRenderer.class, IClientItemExtensions.of(CaveschaosModItems.GLAZED_EYE.get()).getCustomRenderer());

		// The extensions are looked up by the registered fluid type, so a type without client
		// extensions would give null and fail on the next line.
		IClientFluidTypeExtensions caramel = ClientHooks.FLUID_TYPE_EXTENSIONS.get(CaveschaosModFluidTypes.CARAMEL_TYPE.get());
		assertEquals(ResourceLocation.parse("caveschaos:block/caramel_still"), caramel.getStillTexture());
		assertEquals(ResourceLocation.parse("caveschaos:block/caramel_flow"), caramel.getFlowingTexture());
		// Both textures must exist as PNG files on the test classpath. The path is the location's
		// path wrapped in a prefix and suffix, so block/caramel_still becomes
		// /assets/caveschaos/textures/block/caramel_still.png.
		for (ResourceLocation texture : List.of(caramel.getStillTexture(), caramel.getFlowingTexture()))
			assertNotNull(getClass().getResource("/assets/caveschaos/textures/" + texture.getPath() + ".png"), texture.toString());
	}
}
