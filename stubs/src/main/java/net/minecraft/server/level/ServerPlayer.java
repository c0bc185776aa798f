// Stand-in for Minecraft's ServerPlayer (host not available here): plain, only what this mod calls.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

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

	/**
	 * Only stored, with the action-bar flag ignored; Minecraft sends it to the client.
	 */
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

	/** Moves to the given place; a move to another level posts the dimension change. */
	public void teleportTo(ServerLevel newLevel, double x, double y, double z, float yRot, float xRot) {
		ServerLevel from = serverLevel();
		// No cancellable travel event is posted before the move, unlike NeoForge's
		// changeDimension, which posts EntityTravelToDimensionEvent.
		if (newLevel != from) {
			from.getEntities().remove(this);
			level = newLevel;
			newLevel.addFreshEntity(this);
		}
		moveTo(x, y, z, yRot, xRot);
		if (newLevel != from)
			NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this));
	}

	public void sendSystemMessage(Component message) {
		messages.add(message);
	}
}
