// Stand-in for Minecraft's ServerLevel (host not available here): time, ticking and the particles it sends, as plain fields.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level implements WorldGenLevel {
	private final MinecraftServer server;
	private long gameTime;
	private long dayTime;
	/** What was sent, in order: a stand-in has no clients to draw them. */
	public final List<SentParticles> particles = new ArrayList<>();

	/** Block entity data sent to clients by sendBlockUpdated, in order. */
	public final List<ClientboundBlockEntityDataPacket> sentBlockEntityData = new ArrayList<>();

	public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {
	}

	public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
		super(false, dimension);
		this.server = server;
	}

	@Override
	public RecipeManager getRecipeManager() {
		return server.getRecipeManager();
	}

	public void setWeatherParameters(int clearTime, int weatherTime, boolean raining, boolean thundering) {
		// Clear and weather times are ignored here; Minecraft keeps them as the time left until
		// the weather changes.
		this.raining = raining;
		this.thundering = thundering;
	}

	public MinecraftServer getServer() {
		return server;
	}

	@Override
	public ServerLevel getLevel() {
		return this;
	}

	// The nether reads the overworld's game time, as the host's derived level data does.
	public long getGameTime() {
		return dimension() == OVERWORLD ? gameTime : server.overworld().getGameTime();
	}

	public long getDayTime() {
		return dayTime;
	}

	public void setDayTime(long dayTime) {
		this.dayTime = dayTime;
	}

	@Override
	public List<ServerPlayer> players() {
		return entities.stream().filter(ServerPlayer.class::isInstance).map(ServerPlayer.class::cast).toList();
	}

	@Override
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
		BlockEntity blockEntity = getBlockEntity(pos);
		ClientboundBlockEntityDataPacket packet = blockEntity == null ? null : blockEntity.getUpdatePacket();
		if (packet != null)
			sentBlockEntityData.add(packet);
	}

	public ServerPlayer getRandomPlayer() {
		List<ServerPlayer> players = players();
		return players.isEmpty() ? null : players.get(random.nextInt(players.size()));
	}

	public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		// Spread and speed are not kept, and 1 is always returned; Minecraft returns how many
		// players it sent to.
		particles.add(new SentParticles(type, x, y, z, count));
		return 1;
	}

	/** One game tick: time moves on, players' chunks age, entities tick between the level tick events. */
	public void tick() {
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
		gameTime++;
		dayTime++;
		for (ServerPlayer player : players()) {
			LevelChunk chunk = getChunkAt(player.blockPosition());
			chunk.setInhabitedTime(chunk.getInhabitedTime() + 1);
		}
		for (Entity entity : new ArrayList<>(entities)) {
			if (entity.isRemoved())
				entities.remove(entity);
			else
				entity.tick();
		}
		tickBlockEntities();
		NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
	}
}
