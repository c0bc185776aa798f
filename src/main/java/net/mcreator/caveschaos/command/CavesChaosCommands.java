/*
 * Registers the `/caveschaos chunktime` command tree, which needs permission level 2 and has set,
 * add and query branches. Each branch reads or changes the inhabited time of the chunk the
 * executing player stands in. Hours convert to ticks at 72,000 per hour, and ticks convert back
 * for display with two decimals. Each branch returns 1 after sending a success message broadcast
 * to operators. It returns 0 with no message when the source entity is not a server player, such
 * as the console.
 */
package net.mcreator.caveschaos.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class CavesChaosCommands {

	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event) {
		CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();

		// The permission check sits on the root literal, so every branch below it needs level 2.
		LiteralArgumentBuilder<CommandSourceStack> rootCommand = Commands.literal("caveschaos").requires(source -> source.hasPermission(2));

		// /caveschaos chunktime ...
		LiteralArgumentBuilder<CommandSourceStack> chunkTimeBranch = Commands.literal("chunktime");

		// /caveschaos chunktime set <hours>
		LiteralArgumentBuilder<CommandSourceStack> setSub = Commands.literal("set").then(Commands.argument("hours", DoubleArgumentType.doubleArg(0)).executes(context -> {
			CommandSourceStack source = context.getSource();
			// doubleArg(0) rejects negative values here; the add branch has no lower bound, so
			// negative hours subtract.
			double hours = DoubleArgumentType.getDouble(context, "hours");
			Entity sourceEntity = source.getEntity();

			if (sourceEntity instanceof ServerPlayer player) {
				LevelChunk chunk = player.level().getChunkAt(player.blockPosition());
				// 1 hour = 72,000 ticks
				chunk.setInhabitedTime((long) (hours * 72000.0D));
				source.sendSuccess(() -> Component.translatable("commands.caveschaos.chunktime.set", hours), true);
				return 1;
			}
			return 0;
		}));

		// /caveschaos chunktime add <hours>
		LiteralArgumentBuilder<CommandSourceStack> addSub = Commands.literal("add").then(Commands.argument("hours", DoubleArgumentType.doubleArg()).executes(context -> {
			CommandSourceStack source = context.getSource();
			double hours = DoubleArgumentType.getDouble(context, "hours");
			Entity sourceEntity = source.getEntity();

			if (sourceEntity instanceof ServerPlayer player) {
				LevelChunk chunk = player.level().getChunkAt(player.blockPosition());
				long currentTicks = chunk.getInhabitedTime();
				long ticksToAdd = (long) (hours * 72000.0D);
				// The sum is clamped at zero. With 36,000 ticks stored, adding -1 hour gives
				// 36,000 - 72,000 = -36,000, which is stored as 0.
				chunk.setInhabitedTime(Math.max(0, currentTicks + ticksToAdd));
				// The stored value is read back after the set, so the message shows what the chunk
				// actually holds, including after clamping.
				double finalHours = chunk.getInhabitedTime() / 72000.0D;

				String formattedFinal = String.format("%.2f", finalHours);
				source.sendSuccess(() -> Component.translatable("commands.caveschaos.chunktime.add", hours, formattedFinal), true);
				return 1;
			}
			return 0;
		}));

		// /caveschaos chunktime query
		LiteralArgumentBuilder<CommandSourceStack> querySub = Commands.literal("query").executes(context -> {
			CommandSourceStack source = context.getSource();
			Entity sourceEntity = source.getEntity();

			if (sourceEntity instanceof ServerPlayer player) {
				LevelChunk chunk = player.level().getChunkAt(player.blockPosition());
				double hours = chunk.getInhabitedTime() / 72000.0D;

				String formattedHours = String.format("%.2f", hours);
				source.sendSuccess(() -> Component.translatable("commands.caveschaos.chunktime.query", formattedHours), true);
				return 1;
			}
			return 0;
		});

		// Each then() attaches a child to chunkTimeBranch, and the branch must be complete before
		// it joins the root and the root is registered.
		chunkTimeBranch.then(setSub).then(addSub).then(querySub);
		rootCommand.then(chunkTimeBranch);

		dispatcher.register(rootCommand);
	}
}
