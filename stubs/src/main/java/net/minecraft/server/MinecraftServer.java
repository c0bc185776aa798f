// Stand-in for Minecraft's server (host not available here): one overworld, its players, its commands.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class MinecraftServer {
	private final Commands commands = new Commands();
	private final ServerLevel overworld = new ServerLevel(this);

	public Commands getCommands() {
		return commands;
	}

	public ServerLevel overworld() {
		return overworld;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.INSTANCE;
	}

	public void placeNewPlayer(ServerPlayer player) {
		overworld.addFreshEntity(player);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** The player comes back as a new entity that the clone event fills from the old one. */
	public ServerPlayer respawn(ServerPlayer player, boolean wasDeath) {
		ServerPlayer fresh = new ServerPlayer(overworld, player.permissionLevel);
		player.discard();
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(fresh, player, wasDeath));
		overworld.addFreshEntity(fresh);
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh));
		return fresh;
	}
}
