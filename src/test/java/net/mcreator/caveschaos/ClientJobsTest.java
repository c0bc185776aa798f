/*
 * Exercises the mod's client code against a booted server and the client instance MC. Renderers
 * draw into a BufferSource whose builders map each RenderType to its recorded vertices, and GUI
 * code draws into a GuiGraphics whose draws list keeps each call in order. ticks advances the
 * client. sync mirrors a server block entity into a client copy through a data packet, so a
 * renderer sees what the server sends. Each test works at its own x near 95000 and resets the
 * player variables, positions and held items it changes.
 */
package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.caveschaos.block.entity.CosmicDisplayBlockEntity;
import net.mcreator.caveschaos.block.entity.CrystalCauldronBlockEntity;
import net.mcreator.caveschaos.block.entity.GingerbreadAltarBlockEntity;
import net.mcreator.caveschaos.block.entity.HrumaniusCoreBlockEntity;
import net.mcreator.caveschaos.block.entity.PulseResonatorBlockEntity;
import net.mcreator.caveschaos.block.entity.SaturinOrbitalStabilizerBlockEntity;
import net.mcreator.caveschaos.client.UndergroundZoneEngine;
import net.mcreator.caveschaos.client.gui.CosmicDisplayScreen;
import net.mcreator.caveschaos.client.gui.DialogueScreen;
import net.mcreator.caveschaos.client.gui.GlazedEyeRouletteOverlay;
import net.mcreator.caveschaos.client.renderer.CrystalCauldronRenderer;
import net.mcreator.caveschaos.client.renderer.GingerbreadAltarRenderer;
import net.mcreator.caveschaos.client.renderer.PulseResonatorRenderer;
import net.mcreator.caveschaos.client.renderer.block.CosmicDisplayRenderer;
import net.mcreator.caveschaos.client.renderer.block.HrumaniusCoreRenderer;
import net.mcreator.caveschaos.client.renderer.block.SaturinOrbitalRingRenderer;
import net.mcreator.caveschaos.entity.AbstractQuestNPC;
import net.mcreator.caveschaos.entity.LunarGazerEntity;
import net.mcreator.caveschaos.entity.VoltLotlEntity;
import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.init.CaveschaosModDataComponents;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.mcreator.caveschaos.network.CaveschaosModVariables;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.loading.Launcher;

class ClientJobsTest {
	/**
	 * Static fields initialise in declaration order, so the server boots before MC is fetched, and
	 * every test shares these three.
	 */
	static final MinecraftServer SERVER = Launcher.boot();
	static final Minecraft MC = Minecraft.getInstance();
	static final BlockEntityRendererProvider.Context CONTEXT = new BlockEntityRendererProvider.Context();

	static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("caveschaos", path);
	}

	/**
	 * Sets the block with flag 3 and returns the level's block entity there, cast to whatever type
	 * the caller assigns it to. A wrong type fails at that assignment with a ClassCastException.
	 */
	static <T extends BlockEntity> T place(Level level, BlockPos pos, BlockState state) {
		level.setBlock(pos, state, 3);
		@SuppressWarnings("unchecked")
		T blockEntity = (T) level.getBlockEntity(pos);
		return blockEntity;
	}

	static void sync(BlockEntity from, BlockEntity to) {
		// Feeds the target a block entity data packet built from the source, the same update path
		// a client copy receives, with a null connection.
		to.onDataPacket(null, ClientboundBlockEntityDataPacket.create(from), RegistryAccess.INSTANCE);
	}

	static <T extends BlockEntity> Map<RenderType, BufferBuilder> render(BlockEntityRenderer<T> renderer, T blockEntity) {
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		// Renders with partial tick 0, packed light 15728880 (full block and sky light) and
		// overlay 0. Returning the builders keyed by render type lets a test count vertices per
		// texture.
		renderer.render(blockEntity, 0.0F, new PoseStack(), buffers, 15728880, 0);
		return buffers.builders;
	}

	static List<GuiGraphics.Draw> drawGui(LayeredDraw.Layer layer) {
		GuiGraphics graphics = new GuiGraphics(MC, new MultiBufferSource.BufferSource());
		// A null layer renders the whole in-game GUI, otherwise only the given layer.
		if (layer == null)
			MC.gui.render(graphics, DeltaTracker.ZERO);
		else
			layer.render(graphics, DeltaTracker.ZERO);
		return graphics.draws;
	}

	static void ticks(int count) {
		for (int i = 0; i < count; i++)
			MC.tick();
	}

	@Test
	void blockEntityRenderersDrawOnlyInTheStatesThatCallForThem() {
		ServerLevel level = SERVER.overworld();
		GingerbreadAltarRenderer altarRenderer = new GingerbreadAltarRenderer(CONTEXT);
		BlockPos altarPos = new BlockPos(95000, 10, 0);
		GingerbreadAltarBlockEntity altar = place(level, altarPos, CaveschaosModBlocks.GINGERBREAD_ALTAR.get().defaultBlockState());
		RenderType beam = RenderType.entityTranslucentCull(id("textures/entities/altar_beam.png"));
		RenderType cane = RenderType.entityCutout(id("textures/item/candy_cane.png"));
		RenderType sugar = RenderType.entityCutout(ResourceLocation.withDefaultNamespace("textures/item/sugar.png"));
		// An idle altar draws only the sugar item it asks for.
		Map<RenderType, BufferBuilder> idle = render(altarRenderer, altar);
		assertEquals(Set.of(sugar), idle.keySet(), "an idle altar shows only its required item");
		altar.setItem(0, new ItemStack(Items.SUGAR));
		// With sugar in slot 0, 20 server ticks bring the ritual to the point where the beam is at
		// full alpha.
		for (int i = 0; i < 20; i++)
			GingerbreadAltarBlockEntity.serverTick(level, altarPos, altar.getBlockState(), altar);
		Map<RenderType, BufferBuilder> ritual = render(altarRenderer, altar);
		// Three orbiting canes use three times the vertices of the one sugar item, and the beam
		// has 16 vertices, its first at x 0.15.
		assertEquals(3 * idle.get(sugar).vertices.size(), ritual.get(cane).vertices.size(), "three orbiting canes");
		List<BufferBuilder.Vertex> beamVertices = ritual.get(beam).vertices;
		assertEquals(16, beamVertices.size());
		assertEquals(0xFFFF64C8, beamVertices.get(0).color, "full alpha halfway through the ritual");
		assertEquals(0.15F, beamVertices.get(0).x, 1.0E-4F, "the beam is centred on the block");

		CrystalCauldronRenderer cauldronRenderer = new CrystalCauldronRenderer(CONTEXT);
		BlockPos cauldronPos = new BlockPos(95020, 10, 0);
		BlockState cauldronState = CaveschaosModBlocks.CRYSTAL_CAULDRON.get().defaultBlockState();
		CrystalCauldronBlockEntity cauldron = place(level, cauldronPos, cauldronState);
		// An ore at offset (3,-2,1) from the cauldron, for the scan to find.
		level.setBlock(cauldronPos.offset(3, -2, 1), CaveschaosModBlocks.RUSTY_DEBRIS.get().defaultBlockState(), 3);
		CrystalCauldronBlockEntity clientCauldron = place(MC.level, cauldronPos, cauldronState);
		assertTrue(render(cauldronRenderer, clientCauldron).isEmpty());
		Launcher.operator().setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.GLOW_INK_SAC, 20));
		// The right click with 20 glow ink starts the scan on the server, and the client copy only
		// draws after sync.
		assertTrue(cauldron.handleRightClick(Launcher.operator(), InteractionHand.MAIN_HAND));
		sync(cauldron, clientCauldron);
		List<BufferBuilder.Vertex> boxes = render(cauldronRenderer, clientCauldron).values().iterator().next().vertices;
		assertEquals(24, boxes.size(), "one box of six quads for the one ore");
		// One box of six four-vertex quads gives 24 vertices. Its first corner sits 0.002 inside
		// the ore's block: (3,-2,1) becomes (2.998, -2.002, 0.998) relative to the cauldron.
		assertEquals(new Vec3(2.998, -2.002, 0.998).distanceTo(new Vec3(boxes.get(0).x, boxes.get(0).y, boxes.get(0).z)), 0, 1.0E-4);
		// 300 server ticks end the scan, and once synced the client draws nothing.
		for (int i = 0; i < 300; i++)
			cauldron.serverTick(level, cauldronPos, cauldronState);
		sync(cauldron, clientCauldron);
		assertTrue(render(cauldronRenderer, clientCauldron).isEmpty(), "nothing once the scan ends");

		PulseResonatorRenderer pulseRenderer = new PulseResonatorRenderer(CONTEXT);
		BlockPos pulsePos = new BlockPos(95040, 10, 0);
		BlockState pulseState = CaveschaosModBlocks.PULSE_RESONATOR.get().defaultBlockState();
		PulseResonatorBlockEntity resonator = place(level, pulsePos, pulseState);
		PulseResonatorBlockEntity clientResonator = place(MC.level, pulsePos, pulseState);
		assertTrue(render(pulseRenderer, clientResonator).isEmpty());
		// Power 15 starts a wave on the server. After sync the client draws one quad whose corner
		// lies 1.5 times as far from the block centre as a unit square's corner, which sits at
		// distance sqrt(0.5).
		resonator.updatePower(level, pulsePos, pulseState, 15);
		sync(resonator, clientResonator);
		List<BufferBuilder.Vertex> wave = render(pulseRenderer, clientResonator).values().iterator().next().vertices;
		assertEquals(4, wave.size());
		assertEquals(1.5, Math.hypot(wave.get(0).x - 0.5, wave.get(0).z - 0.5) / Math.sqrt(0.5), 1.0E-3, "power 15 grows the wave to 1.5 at its first tick");
		// The client counts the wave down by itself: after 28 ticks its alpha is 8, and one tick
		// later nothing is drawn.
		ticks(28);
		assertEquals(8, render(pulseRenderer, clientResonator).values().iterator().next().vertices.get(0).color >>> 24, "the wave fades as the client counts on");
		ticks(1);
		assertTrue(render(pulseRenderer, clientResonator).isEmpty());

		CosmicDisplayRenderer displayRenderer = new CosmicDisplayRenderer(CONTEXT);
		// This display exists only in the client level, so its setters act on what the renderer
		// reads.
		CosmicDisplayBlockEntity display = place(MC.level, new BlockPos(95060, 10, 0), CaveschaosModBlocks.COSMIC_DISPLAY.get().defaultBlockState());
		assertTrue(render(displayRenderer, display).isEmpty(), "no panel for empty text");
		display.setStoredText("x".repeat(60));
		Map<RenderType, BufferBuilder> panel = render(displayRenderer, display);
		assertEquals(4, panel.get(RenderType.entityTranslucentCull(id("textures/entities/cosmic_screen.png"))).vertices.size());
		// 60 characters wrap to two lines of one quad each, 8 vertices in all, beside the 4-vertex
		// screen quad.
		assertEquals(8, panel.get(RenderType.text(ResourceLocation.withDefaultNamespace("font/default"))).vertices.size(), "60 characters wrap to two lines");
		display.setProjecting(false);
		assertTrue(render(displayRenderer, display).isEmpty());
		for (BlockPos pos : List.of(altarPos, cauldronPos, cauldronPos.offset(3, -2, 1), pulsePos))
			level.removeBlock(pos, false);
	}

	@Test
	void hrumaniusCoreGlowBeatsAsItTurnsAndTheSaturinRingTurnsTilted() {
		HrumaniusCoreBlockEntity core = place(MC.level, new BlockPos(95080, 10, 0), CaveschaosModBlocks.ACTIVE_HRUMANIUS_CORE.get().defaultBlockState());
		SaturinOrbitalStabilizerBlockEntity stabilizer = place(MC.level, new BlockPos(95082, 10, 0), CaveschaosModBlocks.SATURIN_ORBITAL_STABILIZER.get().defaultBlockState());
		RenderType glowType = RenderType.entityTranslucentEmissive(id("textures/entities/hrumanius_core_glow.png"));
		RenderType ringType = RenderType.entityTranslucent(id("textures/entities/saturin_orbital_ring.png"));
		double tilt = Math.toRadians(20);
		// Advances the client until game time is 7 mod 30. With partial tick 0.5 the first render
		// sees 7.5, and after 15 more ticks the second render sees 22.5.
		ticks((int) Math.floorMod(7 - MC.level.getGameTime(), 30));
		double[] glowTurn = new double[2], ringTurn = new double[2];
		for (int i = 0; i < 2; i++) {
			MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
			// The core renders with packed light 0, yet its glow vertices must carry 15728880.
			new HrumaniusCoreRenderer(CONTEXT).render(core, 0.5F, new PoseStack(), buffers, 0, 0);
			new SaturinOrbitalRingRenderer(CONTEXT).render(stabilizer, 0.5F, new PoseStack(), buffers, 15728880, 0);
			BufferBuilder.Vertex glow = buffers.builders.get(glowType).vertices.get(0);
			assertEquals(8, buffers.builders.get(glowType).vertices.size(), "two crossed quads");
			// A quad 0.75 wide centred at 0.5 has its low edge at 0.125, and at 0.6 wide the edge
			// is at 0.2.
			assertEquals(i == 0 ? 0.125F : 0.2F, glow.y, 1.0E-4F, "at game time 7.5 of every 30 the glow swells to 0.75 wide, at 22.5 it rests at 0.6");
			assertEquals(i == 0 ? 229 : 140, glow.color >>> 24);
			assertEquals(15728880, glow.light, "full bright in an unlit block");
			// The angle of the first glow vertex around the block centre in the x-z plane,
			// compared across the two renders.
			glowTurn[i] = Math.atan2(glow.z - 0.5, 0.5 - glow.x);
			List<BufferBuilder.Vertex> ring = buffers.builders.get(ringType).vertices;
			// 24 segments of 4 vertices, drawn once from above and once from below, give 192.
			// Every vertex must lie in the plane y - 0.5 = -(z - 0.5) tan 20°, a tilt about the x
			// axis.
			assertEquals(192, ring.size(), "24 segments, from above and below");
			for (BufferBuilder.Vertex vertex : ring)
				assertEquals(-(vertex.z - 0.5) * Math.tan(tilt), vertex.y - 0.5, 1.0E-4, "tilted 20 degrees");
			// Vertices 0 and 2 lie on the inner radius 0.75 and the outer radius 1.05.
			assertEquals(0.75, new Vec3(ring.get(0).x, ring.get(0).y, ring.get(0).z).distanceTo(new Vec3(0.5, 0.5, 0.5)), 1.0E-4);
			assertEquals(1.05, new Vec3(ring.get(2).x, ring.get(2).y, ring.get(2).z).distanceTo(new Vec3(0.5, 0.5, 0.5)), 1.0E-4);
			// Dividing the z offset by cos 20° undoes the tilt's foreshortening, so atan2 gives
			// the ring's turn within its own plane.
			ringTurn[i] = Math.atan2((0.5 - ring.get(0).z) / Math.cos(tilt), ring.get(0).x - 0.5);
			ticks(15);
		}
		// Adding 360 and taking the remainder keeps the difference in [0, 360) when the angle
		// wraps. 22.5 degrees in 15 ticks is 1.5 a tick, and 30 degrees is 2.
		assertEquals(22.5, (Math.toDegrees(glowTurn[1] - glowTurn[0]) + 360) % 360, 1.0E-2, "1.5 degrees a tick");
		assertEquals(30, (Math.toDegrees(ringTurn[1] - ringTurn[0]) + 360) % 360, 1.0E-2, "2 degrees a tick");
	}

	@Test
	void dialogueScreenTypesItsLinesShowsRepliesAndSendsTheirActions() {
		ServerLevel level = SERVER.overworld();
		Vec3 home = Launcher.operator().position();
		// The server operator and the client player each carry their own PlayerVariables, and both
		// start at stage 0 so the stage 0 lines and replies appear.
		CaveschaosModVariables.PlayerVariables vars = Launcher.operator().getData(CaveschaosModVariables.PLAYER_VARIABLES);
		vars.voltLotlQuestStage = 0;
		MC.player.getData(CaveschaosModVariables.PLAYER_VARIABLES).voltLotlQuestStage = 0;
		MC.player.getData(CaveschaosModVariables.PLAYER_VARIABLES).voltLotlDialogueSuccess = false;
		VoltLotlEntity npc = CaveschaosModEntities.VOLT_LOTL.get().create(level);
		npc.setPos(95100, 10, 0);
		level.addFreshEntity(npc);
		Launcher.operator().setPos(95101, 10, 0);
		Launcher.operator().setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		// The server NPC handles the interaction first. The client copy, given the same id and
		// position, then opens the DialogueScreen.
		npc.mobInteract(Launcher.operator(), InteractionHand.MAIN_HAND);
		VoltLotlEntity clientNpc = CaveschaosModEntities.VOLT_LOTL.get().create(MC.level);
		clientNpc.setId(npc.getId());
		clientNpc.setPos(95100, 10, 0);
		clientNpc.mobInteract(MC.player, InteractionHand.MAIN_HAND);
		DialogueScreen screen = assertInstanceOf(DialogueScreen.class, MC.screen);

		// The line is shown as its translation key, so the key's length in characters is the
		// number of ticks it takes to type.
		String line1 = "volt_lotl.dialogue.stage_0.success.line_1";
		ticks(5);
		assertEquals(List.of("Volt-Lotl", "volt_"), drawGuiScreen(screen), "five ticks type five characters");
		ticks(line1.length());
		assertTrue(drawGuiScreen(screen).contains(line1));
		// Advances to the next game time divisible by 20 before looking for the continue prompt.
		ticks((int) (20 - MC.level.getGameTime() % 20));
		assertTrue(drawGuiScreen(screen).contains(ItemJobsTest.words("caveschaos.dialogue.continue")), "the prompt under a typed line");
		assertTrue(screen.children().isEmpty(), "no replies before the last line");
		screen.mouseClicked(0, 0, 0);
		assertEquals(List.of("Volt-Lotl", ""), drawGuiScreen(screen), "a click on a typed line goes on");
		screen.mouseClicked(0, 0, 0);
		assertTrue(drawGuiScreen(screen).contains(line1.replace("line_1", "line_2")), "a click on a typing line shows it whole");
		screen.mouseClicked(0, 0, 0);
		assertTrue(screen.children().isEmpty());
		ticks(60);
		List<String> replies = screen.children().stream().map(widget -> widget.getMessage().getString()).toList();
		assertEquals(List.of(ItemJobsTest.words("volt_lotl.button.stage_0.examine"), ItemJobsTest.words("volt_lotl.button.leave")), replies);

		AbstractWidget examine = screen.children().get(0);
		assertTrue(screen.mouseClicked(examine.getX() + 1, examine.getY() + 1, 0));
		assertEquals(1, vars.voltLotlQuestStage, "action 1 reached the server's NPC");
		assertEquals(2, npc.getEntityData().get(AbstractQuestNPC.CURRENT_LINE));
		ticks(1);
		assertTrue(screen.children().isEmpty(), "the replies go while the next lines type");
		assertTrue(npc.getEntityData().get(AbstractQuestNPC.IS_TALKING));
		// Closing the screen clears MC.screen and ends IS_TALKING on the server NPC.
		screen.onClose();
		assertNull(MC.screen);
		assertFalse(npc.getEntityData().get(AbstractQuestNPC.IS_TALKING), "closing sends action 0");
		vars.voltLotlQuestStage = 0;
		npc.discard();
		Launcher.operator().setPos(home.x, home.y, home.z);
	}

	/**
	 * Renders the screen once and keeps only the text draws, in draw order.
	 */
	static List<String> drawGuiScreen(DialogueScreen screen) {
		GuiGraphics graphics = new GuiGraphics(MC, new MultiBufferSource.BufferSource());
		screen.render(graphics, 0, 0, 0.0F);
		return graphics.draws.stream().filter(draw -> draw.kind().equals("text")).map(GuiGraphics.Draw::text).toList();
	}

	@Test
	void cosmicDisplayScreenOpensWithTheStoredTextAndSendsTheEditedText() {
		BlockPos pos = new BlockPos(95200, 10, 0);
		BlockState state = CaveschaosModBlocks.COSMIC_DISPLAY.get().defaultBlockState();
		CosmicDisplayBlockEntity display = place(SERVER.overworld(), pos, state);
		display.setStoredText("old data");
		CosmicDisplayBlockEntity clientDisplay = place(MC.level, pos, state);
		// The client copy gets the stored text through sync, and the operator stands one block
		// away, so the server accepts the edit.
		sync(display, clientDisplay);
		Vec3 home = Launcher.operator().position();
		Launcher.operator().setPos(95201, 10, 0);
		// useWithoutItem on the client level opens the edit screen with the synced text already in
		// the field.
		state.useWithoutItem(MC.level, MC.player, new BlockHitResult(new Vec3(95200.5, 10.5, 0.5), Direction.UP, pos, false));
		CosmicDisplayScreen screen = assertInstanceOf(CosmicDisplayScreen.class, MC.screen);
		EditBox field = (EditBox) screen.children().get(0);
		assertEquals("old data", field.getValue());
		GuiGraphics graphics = new GuiGraphics(MC, new MultiBufferSource.BufferSource());
		screen.render(graphics, 0, 0, 0.0F);
		// Exactly one fill covers the full screen size in a frame.
		assertEquals(1, graphics.draws.stream().filter(draw -> draw.kind().equals("fill") && draw.width() == screen.width && draw.height() == screen.height).count(), "the background is dimmed once a frame");
		field.setValue("new data");
		AbstractWidget initialize = screen.children().get(1);
		assertEquals("INITIALIZE DATA", initialize.getMessage().getString());
		// The INITIALIZE DATA click sends the field's text to the server display and closes the
		// screen.
		screen.mouseClicked(initialize.getX() + 1, initialize.getY() + 1, 0);
		assertEquals("new data", display.getStoredText());
		assertNull(MC.screen);
		// Ten blocks away, the same steps, clicking where the first screen's button was, leave the
		// stored text at new data.
		Launcher.operator().setPos(95210, 10, 0);
		state.useWithoutItem(MC.level, MC.player, new BlockHitResult(new Vec3(95200.5, 10.5, 0.5), Direction.UP, pos, false));
		((EditBox) MC.screen.children().get(0)).setValue("far data");
		MC.screen.mouseClicked(initialize.getX() + 1, initialize.getY() + 1, 0);
		assertEquals("new data", display.getStoredText(), "a sender out of reach changes nothing");
		Launcher.operator().setPos(home.x, home.y, home.z);
		SERVER.overworld().removeBlock(pos, false);
	}

	@Test
	void glazedEyeRouletteCyclesTheCardsWhileRollingAndShowsTheResult() {
		List<Map.Entry<ResourceLocation, LayeredDraw.Layer>> layers = new ArrayList<>();
		// init fills the list with the registered layers, and the first is the roulette.
		GlazedEyeRouletteOverlay.init(new net.neoforged.neoforge.client.event.RegisterGuiLayersEvent(layers));
		LayeredDraw.Layer roulette = layers.get(0).getValue();
		ItemStack eye = new ItemStack(CaveschaosModItems.GLAZED_EYE.get());
		MC.player.setItemInHand(InteractionHand.MAIN_HAND, eye);
		assertTrue(drawGui(roulette).isEmpty(), "idle: nothing");
		// RouletteData(1, 0, 0) makes the overlay roll: each frame draws three cards and the
		// frame, and over six ticks the first card shows the cake, cherry and mint textures.
		eye.set(CaveschaosModDataComponents.ROULETTE.get(), new CaveschaosModDataComponents.RouletteData(1, 0, 0));
		Set<String> firstSlot = new HashSet<>();
		for (int i = 0; i < 6; i++) {
			List<GuiGraphics.Draw> draws = drawGui(roulette);
			assertEquals(4, draws.size(), "three cards and the frame");
			firstSlot.add(draws.get(0).texture().getPath());
			ticks(1);
		}
		assertEquals(Set.of("textures/gui/cards/cake_card.png", "textures/gui/cards/cherry_card.png", "textures/gui/cards/mint_card.png"), firstSlot);
		// With first field 2 and result 4, all three slots show the cat's paw card, with the frame
		// drawn last. Result 5 draws only the frame.
		eye.set(CaveschaosModDataComponents.ROULETTE.get(), new CaveschaosModDataComponents.RouletteData(2, 4, 0));
		List<GuiGraphics.Draw> result = drawGui(roulette);
		for (int slot = 0; slot < 3; slot++)
			assertEquals("textures/gui/cards/cats_paw_card.png", result.get(slot).texture().getPath());
		assertEquals("textures/gui/cards/roulette_frame.png", result.get(3).texture().getPath());
		eye.set(CaveschaosModDataComponents.ROULETTE.get(), new CaveschaosModDataComponents.RouletteData(2, 5, 0));
		assertEquals(1, drawGui(roulette).size(), "an unknown result leaves the slots empty");
		// Holding sugar instead of the eye draws nothing.
		MC.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SUGAR));
		assertTrue(drawGui(roulette).isEmpty(), "only while the eye is held");
		MC.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
	}

	@Test
	void undergroundZoneEngineEasesTheFactorFogAndTitleOfACaveBiome() throws ReflectiveOperationException {
		BlockPos cave = new BlockPos(95300, 0, 0);
		// Only the cave position gets the rusty_pulse biome, and x 95400 stays plains.
		MC.level.setBiome(cave, BuiltInRegistries.<Biome>registry(Registries.BIOME).getHolderOrThrow(ResourceKey.create(Registries.BIOME, id("rusty_pulse"))));
		MC.player.setPos(95400, 0, 0);
		ticks(60);
		assertEquals(0, UndergroundZoneEngine.getInterpolatedFactor(1), "plains are no zone");
		// Inside the cave the factor grows 0.04 a tick toward 0.2, reaching 0.12 after 3 ticks. At
		// partial 0.5 it reads halfway between 0.08 and 0.12, that is 0.10.
		MC.player.setPos(95300.5, 0, 0.5);
		ticks(3);
		assertEquals(0.12F, UndergroundZoneEngine.getInterpolatedFactor(1), 1.0E-5F);
		assertEquals(0.10F, UndergroundZoneEngine.getInterpolatedFactor(0.5F), 1.0E-5F);
		assertEquals(0x8A4B2A, UndergroundZoneEngine.getCurrentFogColor(), "the fog colour of the shipped rusty_pulse.json");
		// setupColor runs first and the mixin handler after it, so CLEAR_COLOR moves from (0.75,
		// 0.85, 1.0) a tenth of the way, factor 0.10, toward the cave colour.
		FogRenderer.setupColor(MC.gameRenderer.getMainCamera(), 0.5F, MC.level, 12, 0.0F);
		fogHandler("onSetupColor", new Object[] { MC.gameRenderer.getMainCamera(), 0.5F, MC.level, 12, 0.0F, new CallbackInfo("setupColor", false) });
		float[] vanilla = { 0.75F, 0.85F, 1.0F }, caveColour = { 0x8A / 255.0F, 0x4B / 255.0F, 0x2A / 255.0F };
		for (int i = 0; i < 3; i++)
			assertEquals(vanilla[i] + (caveColour[i] - vanilla[i]) * 0.10F, RenderSystem.CLEAR_COLOR[i], 1.0E-5F, "a tenth of the way to the cave's fog");
		// With a far plane of 192, the fog start moves from 144 (75%) a tenth of the way to 163.2
		// (85%).
		FogRenderer.setupFog(MC.gameRenderer.getMainCamera(), FogRenderer.FogMode.FOG_TERRAIN, 192, false, 0.5F);
		fogHandler("onSetupFog", new Object[] { MC.gameRenderer.getMainCamera(), FogRenderer.FogMode.FOG_TERRAIN, 192.0F, false, 0.5F, new CallbackInfo("setupFog", false) });
		assertEquals(144 + (163.2F - 144) * 0.10F, RenderSystem.getShaderFogStart(), 1.0E-3F, "the fog starts a tenth of the way to 85% of the far plane");
		// The title fades in over 10 ticks, so after 3 its alpha is 76, 255 × 0.3 rounded down. It
		// reaches 255 by tick 20 and is gone by tick 50.
		GuiGraphics.Draw title = titles().findFirst().orElseThrow();
		assertEquals("textures/gui/titles/rusty_pulse.png", title.texture().getPath());
		assertEquals(76, title.tint() >>> 24, "fading in: 3 of 10 ticks");
		ticks(17);
		assertEquals(0.2F, UndergroundZoneEngine.getInterpolatedFactor(1), 1.0E-5F, "stops at the biome's factor");
		assertEquals(255, titles().findFirst().orElseThrow().tint() >>> 24);
		ticks(30);
		assertEquals(0, titles().count(), "the title is gone after 50 ticks");
		// Back in plains the factor falls 0.04 a tick, from 0.2 to 0.12 after 2 ticks, while the
		// fog colour stays the cave's.
		MC.player.setPos(95400, 0, 0);
		ticks(2);
		assertEquals(0.12F, UndergroundZoneEngine.getInterpolatedFactor(1), 1.0E-5F, "and eases back out");
		ticks(10);
		assertEquals(0x8A4B2A, UndergroundZoneEngine.getCurrentFogColor(), "the fog keeps its last colour");
	}

	// The host merges the mixin's handlers into FogRenderer and runs them at the end of its methods, where the shadowed colour is FogRenderer's own.
	static void fogHandler(String name, Object[] args) throws ReflectiveOperationException {
		// Copies FogRenderer's private static fogRed, fogGreen and fogBlue into the mixin's fields
		// of the same names, because a direct call reads the mixin's copies.
		for (String colour : List.of("fogRed", "fogGreen", "fogBlue")) {
			Field host = FogRenderer.class.getDeclaredField(colour), shadow = net.mcreator.caveschaos.mixin.FogRendererMixin.class.getDeclaredField(colour);
			host.setAccessible(true);
			shadow.setAccessible(true);
			shadow.set(null, host.get(null));
		}
		// Invokes the first declared method with that name statically. The args must match its
		// parameters exactly, including the trailing CallbackInfo.
		Method handler = Arrays.stream(net.mcreator.caveschaos.mixin.FogRendererMixin.class.getDeclaredMethods()).filter(method -> method.getName().equals(name)).findFirst().orElseThrow();
		handler.setAccessible(true);
		handler.invoke(null, args);
	}

	/**
	 * Draws the whole GUI and keeps the blits of title textures.
	 */
	static java.util.stream.Stream<GuiGraphics.Draw> titles() {
		return drawGui(null).stream().filter(draw -> draw.kind().equals("blit") && draw.texture().getPath().startsWith("textures/gui/titles/"));
	}

	@Test
	void lunarGazerPullsTheViewOfAPlayerWhoLooksAtItAndTintsTheScreen() {
		LunarGazerEntity gazer = CaveschaosModEntities.LUNAR_GAZER.get().create(MC.level);
		gazer.setPos(95501.5, 0, 10.5);
		MC.level.addFreshEntity(gazer);
		MC.player.setPos(95500, 0, 0.5);
		MC.player.setYRot(0);
		MC.player.setXRot(0);
		// Clearing instabuild makes the player non-creative, the case the gazer acts on.
		MC.player.getAbilities().instabuild = false;
		ticks(1);
		// Yaw toward the gazer: atan2(10, 1.5) is about 81.47°, and minus 90 gives about -8.53°.
		// One tick turns the player 18% of the way, to about -1.54°.
		float target = (float) Math.toDegrees(Math.atan2(gazer.getZ() - 0.5, gazer.getX() - 95500)) - 90;
		assertEquals(target * 0.18F, MC.player.getYRot(), 1.0E-3F, "18% of the way to the gazer");
		// While the view is held, the GUI draws a fill of colour 0x27FF8800. Turning to 180
		// removes the fill, and creative mode prevents both the pull and the fill.
		assertTrue(drawGui(null).stream().anyMatch(draw -> draw.kind().equals("fill") && draw.color() == 0x27FF8800));
		MC.player.setYRot(180);
		ticks(1);
		assertEquals(180, MC.player.getYRot(), "looking away frees the view");
		assertTrue(drawGui(null).stream().noneMatch(draw -> draw.color() == 0x27FF8800));
		MC.player.setYRot(0);
		MC.player.getAbilities().instabuild = true;
		ticks(1);
		assertEquals(0, MC.player.getYRot(), "creative players are immune");
		assertTrue(drawGui(null).stream().noneMatch(draw -> draw.color() == 0x27FF8800));
		MC.player.getAbilities().instabuild = false;
		gazer.discard();
		ticks(1);
	}

	@Test
	void voltLotlClientVisualsFollowItsTalkState() {
		VoltLotlEntity lotl = CaveschaosModEntities.VOLT_LOTL.get().create(MC.level);
		lotl.setPos(95600, 0, 0);
		MC.level.addFreshEntity(lotl);
		MC.player.getData(CaveschaosModVariables.PLAYER_VARIABLES).voltLotlQuestStage = 0;
		// Records how many particles the client level has added so far, so the check reads only
		// those from the next 80 ticks.
		int smoke = MC.level.addedParticles.size();
		ticks(80);
		assertTrue(lotl.animationState0.isStarted());
		assertTrue(MC.level.addedParticles.subList(smoke, MC.level.addedParticles.size()).contains(ParticleTypes.SMOKE), "smoke early in the quest");
		lotl.getEntityData().set(AbstractQuestNPC.IS_TALKING, true);
		lotl.getEntityData().set(AbstractQuestNPC.CURRENT_LINE, 2);
		ticks(1);
		assertTrue(lotl.animationState2.isStarted() && !lotl.animationState1.isStarted() && !lotl.animationState3.isStarted());
		lotl.getEntityData().set(AbstractQuestNPC.CURRENT_LINE, 3);
		ticks(1);
		assertTrue(lotl.animationState3.isStarted() && !lotl.animationState2.isStarted());
		lotl.getEntityData().set(AbstractQuestNPC.IS_TALKING, false);
		ticks(1);
		assertFalse(lotl.animationState3.isStarted(), "silence stops the line animations");
		lotl.triggerGivingAnimation();
		ticks(1);
		assertTrue(lotl.animationState3.isStarted(), "a give replays the giving animation");
		CaveschaosModVariables.PlayerVariables vars = MC.player.getData(CaveschaosModVariables.PLAYER_VARIABLES);
		// At stage 3 the next 40 ticks add no smoke.
		vars.voltLotlQuestStage = 3;
		smoke = MC.level.addedParticles.size();
		ticks(40);
		assertFalse(MC.level.addedParticles.subList(smoke, MC.level.addedParticles.size()).contains(ParticleTypes.SMOKE), "no smoke once repaired");
		vars.voltLotlQuestStage = 0;
		lotl.discard();
		ticks(1);
	}

	@Test
	void itemPropertiesReadTheAegisBlocking() {
		ItemStack aegis = new ItemStack(CaveschaosModItems.AEROZOA_AEGIS.get());
		ResourceLocation blocking = ResourceLocation.withDefaultNamespace("blocking");
		MC.player.setItemInHand(InteractionHand.OFF_HAND, aegis);
		// The vanilla blocking property reads 0 before use and 1 once the aegis is in use in the
		// off hand.
		assertEquals(0, ItemProperties.getProperty(aegis, blocking).call(aegis, MC.level, MC.player, 0));
		aegis.use(MC.level, MC.player, InteractionHand.OFF_HAND);
		assertEquals(1, ItemProperties.getProperty(aegis, blocking).call(aegis, MC.level, MC.player, 0));
		MC.player.stopUsingItem();
		MC.player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
	}
}
