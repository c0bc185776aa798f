/*
 * Renders the mod's entities, items and particles on the client into fresh buffer sources, then
 * inspects the captured vertices. The draw helpers render an entity or an item stack at full
 * brightness and return the builders keyed by render type. From these builders, top reads the
 * highest y, extent the width along x or z, and vertices the flat vertex list. To tell whether an
 * animation plays, lift appends a one-block position keyframe to every bone of one definition, so
 * a playing animation raises the model's top by about a block. Tests that add the lift take it off
 * again in a finally block. Particle tests tick the client and read quad positions, which are
 * relative to the camera.
 */
package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.caveschaos.client.model.animations.AerozoaAnimation;
import net.mcreator.caveschaos.client.model.animations.CandyCaneStalkerAnimation;
import net.mcreator.caveschaos.client.model.animations.ClinkAnimation;
import net.mcreator.caveschaos.client.model.animations.CrystalTumblerAnimation;
import net.mcreator.caveschaos.client.model.animations.GlazedEyeAnimation;
import net.mcreator.caveschaos.client.model.animations.MeowcherryAnimation;
import net.mcreator.caveschaos.client.model.animations.RustyScrapClawAnimation;
import net.mcreator.caveschaos.client.model.animations.RustySentryMineAnimation;
import net.mcreator.caveschaos.client.model.animations.ScrapLurkerAnimation;
import net.mcreator.caveschaos.client.model.animations.ScrapSentryAnimation;
import net.mcreator.caveschaos.client.model.animations.ShardcasterAnimation;
import net.mcreator.caveschaos.client.model.animations.TriGyratorAnimation;
import net.mcreator.caveschaos.client.model.animations.VoltLotlAnimation;
import net.mcreator.caveschaos.entity.GastrithAcidPuddleEntity;
import net.mcreator.caveschaos.entity.GelatonEntity;
import net.mcreator.caveschaos.entity.HorizonPulseEntity;
import net.mcreator.caveschaos.entity.VortexTetherEntity;
import net.mcreator.caveschaos.init.CaveschaosModDataComponents;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.mcreator.caveschaos.init.CaveschaosModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;

class RendererTest {
	static final MinecraftServer SERVER = Launcher.boot();
	static final Minecraft MC = Minecraft.getInstance();
	// The keyframes are blank placeholders that hold the rest pose; a test adds this one-block lift to every bone of one animation to see when it plays.
	static final AnimationChannel LIFT = new AnimationChannel(AnimationChannel.Targets.POSITION,
			new Keyframe(0.0F, KeyframeAnimations.posVec(0.0F, 16.0F, 0.0F), AnimationChannel.Interpolations.LINEAR));

	/**
	 * Edits the shared definition in place, so the lift shows in every render that uses it until
	 * it is called again with false.
	 */
	static void lift(AnimationDefinition definition, boolean on) {
		definition.boneAnimations().values().forEach(channels -> {
			if (on)
				channels.add(LIFT);
			else
				channels.remove(LIFT);
		});
	}

	static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("caveschaos", path);
	}

	static Map<RenderType, BufferBuilder> draw(Entity entity) {
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		// Renders at the origin with yaw and partial tick 0 and packed light 15728880, full block
		// and sky light. An empty returned map means nothing was drawn.
		MC.getEntityRenderDispatcher().render(entity, 0, 0, 0, 0.0F, 0.0F, new PoseStack(), buffers, 15728880);
		return buffers.builders;
	}

	static Map<RenderType, BufferBuilder> draw(ItemStack stack, ItemDisplayContext context) {
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		// Same as the entity draw, but for an item stack in the given display context, with no
		// overlay and seed 0.
		MC.getItemRenderer().renderStatic(stack, context, 15728880, OverlayTexture.NO_OVERLAY, new PoseStack(), buffers, MC.level, 0);
		return buffers.builders;
	}

	static List<BufferBuilder.Vertex> vertices(Map<RenderType, BufferBuilder> buffers) {
		return buffers.values().stream().flatMap(buffer -> buffer.vertices.stream()).toList();
	}

	static float top(Map<RenderType, BufferBuilder> buffers) {
		// Throws if nothing was drawn, so callers must only pass buffers that hold vertices.
		return (float) vertices(buffers).stream().mapToDouble(v -> v.y).max().orElseThrow();
	}

	static float extent(Map<RenderType, BufferBuilder> buffers, boolean alongX) {
		List<BufferBuilder.Vertex> all = vertices(buffers);
		// Maximum minus minimum coordinate on the chosen axis, over all vertices of all buffers.
		return (float) (all.stream().mapToDouble(v -> alongX ? v.x : v.z).max().orElseThrow() - all.stream().mapToDouble(v -> alongX ? v.x : v.z).min().orElseThrow());
	}

	static void ticks(int count) {
		for (int i = 0; i < count; i++)
			MC.tick();
	}

	@Test
	void everyEntityRendererDrawsItsEntity() {
		// The tether is made once and reused when the loop reaches its type, because it needs two
		// live targets. a and b are spawned 4 blocks apart for it.
		VortexTetherEntity tether = CaveschaosModEntities.VORTEX_TETHER.get().create(MC.level);
		Entity a = CaveschaosModEntities.SCRAP_SKITTER.get().create(MC.level), b = CaveschaosModEntities.SCRAP_SKITTER.get().create(MC.level);
		a.setPos(90000, 10, 0);
		b.setPos(90004, 10, 0);
		MC.level.addFreshEntity(a);
		MC.level.addFreshEntity(b);
		// Projectiles drawn as a flat textured item; each must put exactly 24 vertices into
		// entityCutout for the texture listed here.
		Map<EntityType<?>, ResourceLocation> items = Map.of(CaveschaosModEntities.CHERRY_PROJECTILE.get(), id("textures/item/maraschino_cherry.png"),
				CaveschaosModEntities.MINT_PROJECTILE.get(), id("textures/item/mint_candy.png"), CaveschaosModEntities.BLOOD_SHURIKEN_PROJECTILE.get(),
				id("textures/item/blood_shuriken.png"), CaveschaosModEntities.YARN_PROJECTILE.get(), ResourceLocation.withDefaultNamespace("textures/block/white_wool.png"));
		try {
			for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE) {
				// Only types in the caveschaos namespace are checked; vanilla types are skipped.
				if (!BuiltInRegistries.ENTITY_TYPE.getKey(type).getNamespace().equals("caveschaos"))
					continue;
				Entity entity = type == CaveschaosModEntities.VORTEX_TETHER.get() ? tether : type.create(MC.level);
				if (entity instanceof VortexTetherEntity)
					tether.setTargets(a, b);
				// A pulse at lifetime 12 draws nothing, as a later test shows, so a small lifetime
				// is set for it to draw here.
				if (entity instanceof HorizonPulseEntity)
					entity.getEntityData().set(HorizonPulseEntity.LIFETIME_TICKS, 3);
				Map<RenderType, BufferBuilder> buffers = draw(entity);
				String name = BuiltInRegistries.ENTITY_TYPE.getKey(type).toString();
				assertFalse(vertices(buffers).isEmpty(), name);
				// Living renderers must also draw the model body under their own texture, in
				// either cutout-no-cull or translucent, with at least 24 vertices.
				if (MC.getEntityRenderDispatcher().getRenderer(entity) instanceof LivingEntityRenderer<?, ?> renderer) {
					ResourceLocation texture = ((EntityRenderer<Entity>) (EntityRenderer<?>) renderer).getTextureLocation(entity);
					BufferBuilder body = buffers.getOrDefault(RenderType.entityCutoutNoCull(texture), buffers.get(RenderType.entityTranslucent(texture)));
					assertTrue(body != null && body.vertices.size() >= 24, "the model's box of " + name);
				}
				if (items.containsKey(type))
					assertEquals(24, buffers.get(RenderType.entityCutout(items.get(type))).vertices.size(), name);
			}
		} finally {
			// Runs even when an assertion fails, so the two targets never stay in the client
			// level.
			a.discard();
			b.discard();
		}
	}

	@Test
	void animatedMobRenderersPlayTheAnimationTheirEntityStateSelects() throws ReflectiveOperationException {
		// Each case gives an entity type, the name of a public AnimationState field read by
		// reflection, and the definition the renderer must play while that state runs.
		Object[][] cases = { { CaveschaosModEntities.CLINK.get(), "animationState1", ClinkAnimation.shoot },
				{ CaveschaosModEntities.CRYSTAL_TUMBLER.get(), "animationState0", CrystalTumblerAnimation.retract },
				{ CaveschaosModEntities.CRYSTAL_TUMBLER.get(), "animationState1", CrystalTumblerAnimation.roll },
				{ CaveschaosModEntities.RUSTY_SCRAP_CLAW.get(), "animationState1", RustyScrapClawAnimation.attack },
				{ CaveschaosModEntities.SCRAP_LURKER.get(), "animationState1", ScrapLurkerAnimation.hide },
				{ CaveschaosModEntities.SCRAP_LURKER.get(), "animationState2", ScrapLurkerAnimation.show },
				{ CaveschaosModEntities.SCRAP_SENTRY.get(), "flyAnimationState", ScrapSentryAnimation.fly },
				{ CaveschaosModEntities.VOLT_LOTL.get(), "animationState0", VoltLotlAnimation.Idle },
				{ CaveschaosModEntities.VOLT_LOTL.get(), "animationState1", VoltLotlAnimation.pondering },
				{ CaveschaosModEntities.VOLT_LOTL.get(), "animationState2", VoltLotlAnimation.system_reboot },
				{ CaveschaosModEntities.VOLT_LOTL.get(), "animationState3", VoltLotlAnimation.giving },
				{ CaveschaosModEntities.MEOWCHERRY.get(), "animationState1", MeowcherryAnimation.sit },
				{ CaveschaosModEntities.MEOWCHERRY.get(), "animationState2", MeowcherryAnimation.no_sit },
				{ CaveschaosModEntities.AEROZOA.get(), "animationState0", AerozoaAnimation.idle },
				{ CaveschaosModEntities.RUSTY_SENTRY_MINE.get(), "animationState0", RustySentryMineAnimation.idle },
				{ CaveschaosModEntities.CANDY_CANE_STALKER.get(), "animationState1", CandyCaneStalkerAnimation.attack },
				{ CaveschaosModEntities.CANDY_CANE_STALKER.get(), "animationState2", CandyCaneStalkerAnimation.idle },
				{ CaveschaosModEntities.TRI_GYRATOR.get(), "animationState1", TriGyratorAnimation.idle },
				{ CaveschaosModEntities.TRI_GYRATOR.get(), "animationState2", TriGyratorAnimation.attack },
				{ CaveschaosModEntities.TRI_GYRATOR.get(), "animationState3", TriGyratorAnimation.repaired },
				{ CaveschaosModEntities.TRI_GYRATOR.get(), "animationState4", TriGyratorAnimation.no_repaired } };
		for (Object[] c : cases) {
			Entity entity = ((EntityType<?>) c[0]).create(MC.level);
			// getField only finds public fields, so each named state must be public on the entity
			// class or one of its supertypes.
			AnimationState state = (AnimationState) entity.getClass().getField((String) c[1]).get(entity);
			AnimationDefinition definition = (AnimationDefinition) c[2];
			String name = BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()) + " " + c[1];
			// The rest top is taken before the lift is added. With the lift on but the state not
			// started, the top must not move. Once the state starts, the top must rise by more
			// than 0.9 of the one-block lift.
			float rest = top(draw(entity));
			lift(definition, true);
			try {
				assertEquals(rest, top(draw(entity)), 1.0E-4F, name + " stopped");
				state.start(entity.tickCount);
				assertTrue(top(draw(entity)) > rest + 0.9F, name + " playing");
			} finally {
				// Removed per case because the same definition object may return in another case
				// and must start without the lift.
				lift(definition, false);
			}
		}
	}

	@Test
	void puddlePulseTetherBoltAndGelatonRenderersFollowTheirEntity() {
		GastrithAcidPuddleEntity puddle = CaveschaosModEntities.GASTRITH_ACID_PUDDLE.get().create(MC.level);
		// Width scales with the puddle: scale 1 gives 1.2 along x, 0.5 gives 0.6 along z, and 0
		// draws nothing at all.
		puddle.setPuddleScale(1.0F);
		assertEquals(1.2F, extent(draw(puddle), true), 1.0E-4F, "a full puddle is its hitbox wide");
		puddle.setPuddleScale(0.5F);
		assertEquals(0.6F, extent(draw(puddle), false), 1.0E-4F);
		puddle.setPuddleScale(0.0F);
		assertTrue(draw(puddle).isEmpty(), "a dried puddle draws nothing");

		HorizonPulseEntity pulse = CaveschaosModEntities.HORIZON_PULSE.get().create(MC.level);
		// At lifetime 6 the ring spans 6 blocks across x, and its alpha, the top byte of the
		// packed color, is 127.
		pulse.getEntityData().set(HorizonPulseEntity.LIFETIME_TICKS, 6);
		List<BufferBuilder.Vertex> ring = vertices(draw(pulse));
		assertEquals(6.0F, extent(draw(pulse), true), 1.0E-3F, "halfway through its life the ring is 3 blocks out");
		assertEquals(127, ring.get(0).color >>> 24, "and half faded");
		pulse.getEntityData().set(HorizonPulseEntity.LIFETIME_TICKS, 12);
		assertTrue(draw(pulse).isEmpty());

		Entity a = CaveschaosModEntities.SCRAP_SKITTER.get().create(MC.level), b = CaveschaosModEntities.SCRAP_SKITTER.get().create(MC.level);
		a.setPos(90100, 10, 0);
		b.setPos(90104, 10, 0);
		MC.level.addFreshEntity(a);
		MC.level.addFreshEntity(b);
		VortexTetherEntity tether = CaveschaosModEntities.VORTEX_TETHER.get().create(MC.level);
		// The tether sits midway between the targets, so the beam's first and third vertices must
		// lie at x -2 and +2 from it and 0.75 below it, on opposite z edges 0.12 from the centre
		// line.
		tether.setPos(90102, 11, 0);
		tether.setTargets(a, b);
		List<BufferBuilder.Vertex> beam = vertices(draw(tether));
		assertEquals(8, beam.size());
		assertEquals(new Vec3(-2, -0.75, 0.12).distanceTo(new Vec3(beam.get(0).x, beam.get(0).y, beam.get(0).z)), 0, 1.0E-4, "from the middle of one target");
		assertEquals(new Vec3(2, -0.75, -0.12).distanceTo(new Vec3(beam.get(2).x, beam.get(2).y, beam.get(2).z)), 0, 1.0E-4, "to the middle of the other");
		// Discarding one target must make the tether draw nothing.
		b.discard();
		assertTrue(draw(tether).isEmpty(), "no beam once a target is gone");
		a.discard();

		Projectile bolt = CaveschaosModEntities.VOLT_BOLT.get().create(MC.level);
		// Shot along +x the bolt is 0.5 long on x and 0.125 wide on z; shot along +z, its length
		// swings onto z.
		bolt.shoot(1, 0, 0, 1.0F, 0.0F);
		assertEquals(0.5F, extent(draw(bolt), true), 1.0E-4F, "the bolt lies along its flight");
		assertEquals(0.125F, extent(draw(bolt), false), 1.0E-4F);
		bolt.shoot(0, 0, 1, 1.0F, 0.0F);
		assertEquals(0.5F, extent(draw(bolt), false), 1.0E-4F);

		GelatonEntity gelaton = CaveschaosModEntities.GELATON.get().create(MC.level);
		RenderType coin = RenderType.entityCutout(id("textures/item/chocolate_meowcoin.png"));
		// The coin texture must be absent with empty hands and present once a meowcoin is in the
		// main hand.
		assertNull(draw(gelaton).get(coin));
		gelaton.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get()));
		assertNotNull(draw(gelaton).get(coin), "the coin it trades for shows in its hand");
	}

	@Test
	void shardcasterAndGlazedEyeItemRenderersPlayTheirAnimationsForTheTicksTheItemsStart() {
		ItemDisplayContext firstPerson = ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, thirdPerson = ItemDisplayContext.THIRD_PERSON_RIGHT_HAND;
		ticks(15);
		boolean creative = MC.player.getAbilities().instabuild;
		// The player's creative flag is saved here and restored in finally, together with an empty
		// main hand.
		MC.player.getAbilities().instabuild = true;
		ItemStack shardcaster = new ItemStack(CaveschaosModItems.SHARDCASTER.get());
		ItemStack eye = new ItemStack(CaveschaosModItems.GLAZED_EYE.get());
		// The shardcaster item must be drawn with the shardcaster entity texture, through its
		// entity-model renderer.
		assertNotNull(draw(shardcaster, firstPerson).get(RenderType.entityCutoutNoCull(id("textures/entities/shardcaster.png"))), "drawn by its entity-model renderer");
		// Rest tops for both items in first and third person, taken before any lift is added.
		float[] rest = { top(draw(shardcaster, firstPerson)), top(draw(shardcaster, thirdPerson)), top(draw(eye, firstPerson)), top(draw(eye, thirdPerson)) };
		try {
			// After use, the shoot lift must show at tick 1 and tick 11 in both hand views and be
			// gone at tick 12.
			lift(ShardcasterAnimation.shoot, true);
			MC.player.setItemInHand(InteractionHand.MAIN_HAND, shardcaster);
			shardcaster.getItem().use(MC.level, MC.player, InteractionHand.MAIN_HAND);
			ticks(1);
			assertTrue(top(draw(shardcaster, firstPerson)) > rest[0] + 0.3F);
			assertTrue(top(draw(shardcaster, thirdPerson)) > rest[1] + 0.3F, "in either hand view");
			ticks(10);
			assertTrue(top(draw(shardcaster, firstPerson)) > rest[0] + 0.3F, "still at tick 11");
			ticks(1);
			assertEquals(rest[0], top(draw(shardcaster, firstPerson)), 1.0E-4F, "done after 12 ticks");
			lift(ShardcasterAnimation.shoot, false);

			// Using the eye must lift start_roll for 8 ticks in first person only, and at rest by
			// tick 9.
			lift(GlazedEyeAnimation.start_roll, true);
			MC.player.setItemInHand(InteractionHand.MAIN_HAND, eye);
			eye.getItem().use(MC.level, MC.player, InteractionHand.MAIN_HAND);
			ticks(8);
			assertTrue(top(draw(eye, firstPerson)) > rest[2] + 0.3F, "rolls for 8 ticks");
			assertEquals(rest[3], top(draw(eye, thirdPerson)), 1.0E-4F, "in first person only");
			ticks(1);
			assertEquals(rest[2], top(draw(eye, firstPerson)), 1.0E-4F);
			lift(GlazedEyeAnimation.start_roll, false);

			lift(GlazedEyeAnimation.shoot, true);
			// With this ROULETTE component on the stack, the next use must play shoot for 13 ticks
			// and be back at rest on the 14th.
			eye.set(CaveschaosModDataComponents.ROULETTE.get(), new CaveschaosModDataComponents.RouletteData(2, 1, 0));
			eye.getItem().use(MC.level, MC.player, InteractionHand.MAIN_HAND);
			ticks(13);
			assertTrue(top(draw(eye, firstPerson)) > rest[2] + 0.3F, "shoots for 13 ticks");
			ticks(1);
			assertEquals(rest[2], top(draw(eye, firstPerson)), 1.0E-4F);
		} finally {
			lift(ShardcasterAnimation.shoot, false);
			lift(GlazedEyeAnimation.start_roll, false);
			lift(GlazedEyeAnimation.shoot, false);
			MC.player.getAbilities().instabuild = creative;
			MC.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		}
	}

	@Test
	void pulseWaveWidensInPlaceAndVoltSparkFlies() {
		ticks(1);
		Vec3 camera = MC.gameRenderer.getMainCamera().getPosition();
		// Spawned 2 blocks east of the camera with velocity (6, -6, 6). The velocity is given as
		// the particle's spawn arguments.
		Particle wave = MC.particleEngine.createParticle(CaveschaosModParticleTypes.PULSE_WAVE.get(), camera.x + 2, camera.y, camera.z, 6, -6, 6);
		ticks(10);
		BufferBuilder buffer = new BufferBuilder();
		wave.render(buffer, MC.gameRenderer.getMainCamera(), 0.0F);
		BufferBuilder.Vertex corner = buffer.vertices.get(0), opposite = buffer.vertices.get(2);
		// Vertices are camera-relative, so the centre at x 2 and y 0 shows the wave stays where it
		// was spawned.
		assertEquals(2.0F, (corner.x + opposite.x) / 2, 1.0E-4F, "the spawn velocity does not move it");
		assertEquals(0.0F, corner.y, 1.0E-4F);
		// The half-width is read as the distance between opposite corners, 1.75, and alpha 127; by
		// 21 ticks the particle must be dead.
		assertEquals(1.75F, (opposite.x - corner.x) / 2, 1.0E-4F, "halfway from 0.5 to 3 blocks");
		assertEquals(127, corner.color >>> 24);
		ticks(11);
		assertFalse(wave.isAlive());

		// Velocity 0.5 along x. After 2 ticks, drawn at partial tick 1, the centre is 0.85 from
		// the spawn point, short of the 1.0 a constant speed would give.
		Particle spark = MC.particleEngine.createParticle(CaveschaosModParticleTypes.VOLT_DISCHARGE.get(), camera.x + 2, camera.y, camera.z, 0.5, 0, 0);
		ticks(2);
		buffer = new BufferBuilder();
		spark.render(buffer, MC.gameRenderer.getMainCamera(), 1.0F);
		assertEquals(2.85F, (buffer.vertices.get(0).x + buffer.vertices.get(2).x) / 2, 1.0E-4F, "flies along its velocity, slowing");
		assertEquals(15728880, buffer.vertices.get(0).light);
		ticks(9);
		assertFalse(spark.isAlive());
	}

	// Ticks the particle as the engine does until it dies; its head, drawn after each tick (ages 1 to its lifetime), from where it was spawned.
	static List<Vec3> heads(Particle particle, Vec3 spawn, boolean headFirst) {
		List<Vec3> heads = new ArrayList<>();
		// Ticks before the first render, so index 0 holds age 1 and the last entry holds the final
		// living age.
		for (particle.tick(); particle.isAlive(); particle.tick()) {
			BufferBuilder buffer = new BufferBuilder();
			particle.render(buffer, MC.gameRenderer.getMainCamera(), 0.0F);
			// For a head-first particle the first drawn vertices are used, otherwise the block of
			// six at the end. The midpoint of their first two vertices is taken as the head.
			int i = headFirst ? 0 : buffer.vertices.size() - 6;
			BufferBuilder.Vertex a = buffer.vertices.get(i), b = buffer.vertices.get(i + 1);
			// Turns the camera-relative midpoint back into world space, then into an offset from
			// the spawn point.
			heads.add(new Vec3((a.x + b.x) / 2, (a.y + b.y) / 2, (a.z + b.z) / 2).add(MC.gameRenderer.getMainCamera().getPosition()).subtract(spawn));
		}
		return heads;
	}

	@Test
	void crystalCometSpiralsUpAroundItsSpawnAndAstralDrifterArcsAlongItsDirection() {
		ticks(1);
		Vec3 spawn = MC.gameRenderer.getMainCamera().getPosition().add(2, 0, 0);
		List<Vec3> comet = heads(MC.particleEngine.createParticle(CaveschaosModParticleTypes.CRYSTAL_COMET_PARTICLE.get(), spawn.x, spawn.y, spawn.z, 1, 1, 1), spawn, false);
		int life = comet.size();
		// The turn is the angle gained between ages 1 and 2, measured with atan2 of (-x, -z).
		double rise = comet.get(0).y, turn = Math.atan2(-comet.get(1).x, -comet.get(1).z) - Math.atan2(-comet.get(0).x, -comet.get(0).z);
		// Undoes the shrink already applied at age 1. With life 20 the factor is 1 - 0.4/20 =
		// 0.98, so a distance of 0.49 gives a full radius of 0.5.
		double radius = Math.hypot(comet.get(0).x, comet.get(0).z) / (1 - 0.4 / life);
		// IEEEremainder wraps the turn into the range -π to π before checking that it is at least
		// 0.14 radians a tick.
		assertTrue(rise >= 0.07 && rise < 0.13 && radius >= 0.2 && radius < 0.55 && Math.abs(Math.IEEEremainder(turn, 2 * Math.PI)) >= 0.14, "z speed 1 sends it straight up");
		for (int age = 1; age <= life; age++) {
			Vec3 head = comet.get(age - 1);
			assertEquals(rise * age, head.y, 1.0E-3, "rises steadily");
			assertEquals(radius * (1 - 0.4 * age / life), Math.hypot(head.x, head.z), 1.0E-4, "circles its spawn, the circle shrinking to 60% by the end of life");
			// The angle at each age must equal the angle at age 1 plus turn times (age - 1), after
			// wrapping.
			assertEquals(0, Math.IEEEremainder(Math.atan2(-head.x, -head.z) - Math.atan2(-comet.get(0).x, -comet.get(0).z) - turn * (age - 1), 2 * Math.PI), 1.0E-3, "at a steady turn");
		}

		// Velocity (3, 0, 4) points 3:4 across the ground. At 0.25 blocks a tick, age 20 (index
		// 19) is 5 blocks out, at x 3 and z 4.
		List<Vec3> drifter = heads(MC.particleEngine.createParticle(CaveschaosModParticleTypes.ASTRAL_DRIFTER.get(), spawn.x, spawn.y, spawn.z, 3, 0, 4), spawn, true);
		life = drifter.size();
		assertTrue(life >= 100 && life < 140);
		assertEquals(3, drifter.get(19).x, 1.0E-4, "0.25 blocks a tick along the spawn velocity's direction");
		assertEquals(4, drifter.get(19).z, 1.0E-4);
		assertEquals(2.5, drifter.get(life / 2 - 1).y, 1.0E-3, "2.5 blocks up at mid-life");
		assertEquals(0, drifter.get(life - 1).y, 1.0E-4, "back at its spawn height when it dies");
	}
}
