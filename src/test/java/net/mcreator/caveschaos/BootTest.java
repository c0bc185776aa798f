/*
 * Boots the server once through Launcher.boot, then checks registration and the chunktime command.
 * Launcher.summary must list the expected registry counts, and each living entity type in the
 * caveschaos namespace must have default attributes. Command output must show set, add, clamping
 * at zero and query acting on the operator's chunk.
 */
package net.mcreator.caveschaos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.caveschaos.init.CaveschaosModMobEffects;
import net.mcreator.caveschaos.init.CaveschaosModParticleTypes;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.neoforged.fml.loading.Launcher;

class BootTest {
	static final MinecraftServer SERVER = Launcher.boot();

	@Test
	void bootRegistersTheModAndWiresItsHandlers() {
		assertTrue(CaveschaosModMobEffects.MINT_TRANQUILITY.isBound());
		assertTrue(CaveschaosModParticleTypes.ASTRAL_DRIFTER.isBound());
		String summary = Launcher.summary();
		// Each expected part ends in a space or comma, so a count such as block=149 cannot match a
		// longer number like block=1490.
		for (String part : List.of("block=149 ", "block_entity_type=16 ", "fluid=2 ", "entity_type=43 ", "item=224 ", "creative_mode_tab=5 ", "mob_effect=2 ", "particle_type=4 ", "attachment_types=1 ",
				"capabilities=6,", "handlers=41"))
			assertTrue(summary.contains(part), part + " in " + summary);
		// An instance of each caveschaos type is created to tell which are living entities, since
		// only those are checked for default attributes.
		for (EntityType<?> type : BuiltInRegistries.ENTITY_TYPE)
			if (BuiltInRegistries.ENTITY_TYPE.getKey(type).getNamespace().equals("caveschaos") && type.create(SERVER.overworld()) instanceof LivingEntity)
				assertTrue(DefaultAttributes.hasSupplier(type), "attributes of " + BuiltInRegistries.ENTITY_TYPE.getKey(type));
	}

	@Test
	void chunktimeCommandsSetAddAndQueryTheChunkOfThePlayer() {
		// Setting 2 and then adding 1.5 gives 3.50 hours. Adding -10 clamps the time at zero, a
		// negative set fails argument parsing, and reset is not a subcommand.
		Launcher.run("caveschaos chunktime set 2");
		Launcher.run("caveschaos chunktime add 1.5");
		assertEquals(List.of("This chunk has been inhabited for 3.50 hours"), Launcher.run("caveschaos chunktime query"));
		assertEquals(List.of("Added -10.0 hours to this chunk's inhabited time, now 0.00 hours"), Launcher.run("caveschaos chunktime add -10"));
		assertEquals(0, SERVER.overworld().getChunkAt(Launcher.operator().blockPosition()).getInhabitedTime());
		assertTrue(Launcher.run("caveschaos chunktime set -1").get(0).contains("less than 0.0"));
		assertTrue(Launcher.run("caveschaos chunktime reset").get(0).contains("Incorrect argument"));
		// A console source with no entity and a guest at permission level 0 both get result 0 from
		// query.
		CommandSourceStack console = new CommandSourceStack(null, 4, message -> {
		});
		assertEquals(0, SERVER.getCommands().performPrefixedCommand(console, "caveschaos chunktime query"));
		CommandSourceStack guest = new CommandSourceStack(Launcher.operator(), 0, message -> {
		});
		assertEquals(0, SERVER.getCommands().performPrefixedCommand(guest, "caveschaos chunktime query"));
	}
}
