// Stand-in for Minecraft's Level (host not available here): plain, only what this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.LevelChunk;

public abstract class Level {
	public static final Holder<Biome> PLAINS = new Holder.Reference<>(ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("plains")), new Biome());
	public final boolean isClientSide;
	public final RandomSource random = RandomSource.create();
	private final Map<Long, LevelChunk> chunks = new HashMap<>();
	private final Map<Long, Holder<Biome>> biomes = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	/** What was played, in order: a stand-in has no speakers. */
	public final List<PlayedSound> sounds = new ArrayList<>();
	private DamageSources damageSources;

	public record PlayedSound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {
	}

	protected Level(boolean isClientSide) {
		this.isClientSide = isClientSide;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public RandomSource getRandom() {
		return random;
	}

	public RegistryAccess registryAccess() {
		return RegistryAccess.INSTANCE;
	}

	public DamageSources damageSources() {
		if (damageSources == null)
			damageSources = new DamageSources(registryAccess());
		return damageSources;
	}

	public LevelChunk getChunkAt(BlockPos pos) {
		ChunkPos chunkPos = new ChunkPos(pos);
		return chunks.computeIfAbsent(chunkPos.toLong(), key -> new LevelChunk(this, chunkPos));
	}

	public Holder<Biome> getBiome(BlockPos pos) {
		return biomes.getOrDefault(new ChunkPos(pos).toLong(), PLAINS);
	}

	/** Stand-in only: sets the biome of the chunk that holds pos. */
	public void setBiome(BlockPos pos, Holder<Biome> biome) {
		biomes.put(new ChunkPos(pos).toLong(), biome);
	}

	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(sound, x, y, z, volume, pitch));
	}

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public List<? extends Player> players() {
		return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}
}
