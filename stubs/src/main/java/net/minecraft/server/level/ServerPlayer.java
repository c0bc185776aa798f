// Stand-in for Minecraft's ServerPlayer (host not available here): plain, only what this mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final List<Component> messages = new ArrayList<>();
	public final int permissionLevel;
	public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
	public final MinecraftServer server;
	private final PlayerAdvancements advancements = new PlayerAdvancements();

	public ServerPlayer(ServerLevel level, int permissionLevel) {
		super(level);
		this.permissionLevel = permissionLevel;
		this.server = level.getServer();
	}

	public PlayerAdvancements getAdvancements() {
		return advancements;
	}

	@Override
	public void displayClientMessage(Component message, boolean actionBar) {
		messages.add(message);
	}

	public ServerLevel serverLevel() {
		return (ServerLevel) level;
	}

	public boolean hasPermissions(int level) {
		return permissionLevel >= level;
	}

	public void sendSystemMessage(Component message) {
		messages.add(message);
	}
}
