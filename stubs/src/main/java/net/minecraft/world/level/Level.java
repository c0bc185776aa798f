// Stand-in for Minecraft's Level (host not available here): plain, only what this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	public static final Holder<Biome> PLAINS = new Holder.Reference<>(ResourceKey.create(Registries.BIOME, ResourceLocation.withDefaultNamespace("plains")), new Biome());
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
	public final boolean isClientSide;
	private final ResourceKey<Level> dimension;
	public final RandomSource random = RandomSource.create();
	private final Map<Long, LevelChunk> chunks = new HashMap<>();
	private final Map<Long, Holder<Biome>> biomes = new HashMap<>();
	protected final List<Entity> entities = new ArrayList<>();
	/** What was played, in order: a stand-in has no speakers. */
	public final List<PlayedSound> sounds = new ArrayList<>();
	private DamageSources damageSources;
	private Difficulty difficulty = Difficulty.NORMAL;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
	protected boolean raining;
	protected boolean thundering;
	/** What was added on this side, in order: a stand-in draws no particles. */
	public final List<ParticleOptions> addedParticles = new ArrayList<>();

	public record PlayedSound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {
	}

	protected Level(boolean isClientSide, ResourceKey<Level> dimension) {
		this.isClientSide = isClientSide;
		this.dimension = dimension;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	public boolean isClientSide() {
		return isClientSide;
	}

	public RandomSource getRandom() {
		return random;
	}

	/** A client level knows no recipes here; the server level has the server's. */
	public RecipeManager getRecipeManager() {
		// Each call builds a new empty manager, so recipes added to the result are not kept for
		// the next call.
		return new RecipeManager();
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
		// Biomes are kept per chunk column here, not per 4x4x4 cell as in the game, and unset
		// chunks give plains.
		return biomes.getOrDefault(new ChunkPos(pos).toLong(), PLAINS);
	}

	/** Stand-in only: sets the biome of the chunk that holds pos. */
	public void setBiome(BlockPos pos, Holder<Biome> biome) {
		biomes.put(new ChunkPos(pos).toLong(), biome);
	}

	public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// The except player is ignored and the sound is recorded on either side; in the game that
		// player is left out.
		sounds.add(new PlayedSound(sound, x, y, z, volume, pitch));
	}

	public boolean addFreshEntity(Entity entity) {
		entities.add(entity);
		return true;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public List<Entity> getEntities(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
		return entities.stream().filter(e -> e != except && !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(e)).toList();
	}

	@Nullable
	public Entity getEntity(int id) {
		for (Entity entity : entities)
			if (entity.getId() == id && !entity.isRemoved())
				return entity;
		return null;
	}

	@Nullable
	public Player getNearestPlayer(Entity from, double maxDistance) {
		Player nearest = null;
		for (Player player : players())
			if (!player.isSpectator() && !player.isRemoved() && (maxDistance < 0 || from.distanceToSqr(player) < maxDistance * maxDistance) && (nearest == null || from.distanceToSqr(player) < from.distanceToSqr(nearest)))
				nearest = player;
		return nearest;
	}

	public boolean isLoaded(BlockPos pos) {
		// The game answers by whether the chunk is loaded; here every position is loaded, and
		// getChunkAt makes chunks on demand.
		return true;
	}

	@Override
	public Difficulty getDifficulty() {
		return difficulty;
	}

	public void setDifficulty(Difficulty difficulty) {
		this.difficulty = difficulty;
	}

	public Explosion explode(@Nullable Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		return explode(source, null, null, x, y, z, radius, false, interaction);
	}

	// Plain explosion: the sound, damage falling off to nothing at twice the radius, and (unless NONE) the non-air blocks within the radius removed.
	public Explosion explode(@Nullable Entity source, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator calculator, double x, double y, double z, float radius, boolean fire, ExplosionInteraction interaction) {
		// Unlike the game, the calculator and fire are ignored, block resistance and cover are not
		// checked, removed blocks drop nothing and entities get no knockback.
		Explosion explosion = new Explosion(source, new Vec3(x, y, z), radius, interaction);
		if (isClientSide)
			return explosion;
		playSound(null, x, y, z, SoundEvents.GENERIC_EXPLODE.value(), SoundSource.BLOCKS, 4.0F, 0.7F);
		DamageSource damage = damageSource != null ? damageSource : damageSources().explosion(source, source);
		double reach = radius * 2.0;
		for (Entity entity : getEntities(null, new AABB(x, y, z, x, y, z).inflate(reach + 1), e -> true)) {
			// With no cover, impact is only distance-based: radius 4 gives reach 8, so an entity 4
			// away gets impact 0.5 and damage (0.25 + 0.5) / 2 * 7 * 8 + 1 = 22.
			double impact = 1.0 - Math.sqrt(entity.distanceToSqr(x, y, z)) / reach;
			if (impact > 0 && radius > 0)
				entity.hurt(damage, (float) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
		}
		if (interaction != ExplosionInteraction.NONE) {
			int r = (int) Math.ceil(radius);
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++)
						if (dx * dx + dy * dy + dz * dz <= radius * radius) {
							BlockPos pos = BlockPos.containing(x + dx, y + dy, z + dz);
							if (!getBlockState(pos).isAir())
								removeBlock(pos, false);
						}
		}
		return explosion;
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, TRIGGER
	}

	public long getGameTime() {
		// Game time and day time are fixed at 0 in this stub, so isNight is always false and
		// getMoonPhase always 0.
		return 0L;
	}

	public long getDayTime() {
		return 0L;
	}

	public boolean isNight() {
		long time = getDayTime() % 24000L;
		return time >= 13000L && time < 23000L;
	}

	public int getMoonPhase() {
		return (int) (getDayTime() / 24000L % 8L);
	}

	public boolean isRaining() {
		return raining;
	}

	public boolean isThundering() {
		return thundering;
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		return state == null ? Blocks.AIR.defaultBlockState() : state;
	}

	/** Nothing above pos in its column (no light levels here). */
	public boolean canSeeSky(BlockPos pos) {
		return blocks.keySet().stream().noneMatch(p -> p.getX() == pos.getX() && p.getZ() == pos.getZ() && p.getY() > pos.getY());
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return setBlock(pos, state, flags, 512);
	}

	/** Flags as in the host: 1 notifies neighbours, 16 skips neighbour shape updates, 64 means moved by a piston. */
	public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		// Flag 2 (send to clients) has no effect here, and no lighting is updated.
		pos = pos.immutable();
		BlockState old = getBlockState(pos);
		if (old == state)
			return false;
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		boolean moved = (flags & 64) != 0;
		if (!isClientSide)
			old.onRemove(this, pos, state, moved);
		if (old.hasBlockEntity() && !state.is(old.getBlock()))
			removeBlockEntity(pos);
		if (state.hasBlockEntity()) {
			BlockEntity blockEntity = getBlockEntity(pos);
			if (blockEntity == null) {
				blockEntity = ((EntityBlock) state.getBlock()).newBlockEntity(pos, state);
				if (blockEntity != null)
					setBlockEntity(blockEntity);
			} else
				blockEntity.setBlockState(state);
		}
		if (!isClientSide)
			state.onPlace(this, pos, old, moved);
		if ((flags & 1) != 0)
			updateNeighborsAt(pos, old.getBlock());
		if ((flags & 16) == 0 && recursionLeft > 0) {
			for (Direction direction : Direction.values()) {
				BlockPos neighborPos = pos.relative(direction);
				BlockState neighbor = getBlockState(neighborPos);
				BlockState updated = neighbor.updateShape(direction.getOpposite(), state, this, neighborPos, pos);
				if (updated != neighbor)
					setBlock(neighborPos, updated, flags & ~33, recursionLeft - 1);
			}
		}
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, 3);
	}

	@Override
	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3 | (isMoving ? 64 : 0));
	}

	@Override
	@Nullable
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void setBlockEntity(BlockEntity blockEntity) {
		BlockPos pos = blockEntity.getBlockPos();
		if (!getBlockState(pos).hasBlockEntity())
			return;
		blockEntity.setLevel(this);
		blockEntity.clearRemoved();
		BlockEntity old = blockEntities.put(pos, blockEntity);
		if (old != null && old != blockEntity)
			old.setRemoved();
	}

	public void removeBlockEntity(BlockPos pos) {
		BlockEntity removed = blockEntities.remove(pos);
		if (removed != null)
			removed.setRemoved();
	}

	/** Runs the ticker each block entity's block returns, for this level's side. */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void tickBlockEntities() {
		for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
			BlockState state = getBlockState(blockEntity.getBlockPos());
			if (blockEntity.isRemoved() || !(state.getBlock() instanceof EntityBlock block))
				continue;
			BlockEntityTicker ticker = block.getTicker(this, state, blockEntity.getType());
			if (ticker != null)
				ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
		}
	}

	/** No clients are attached here, so there is nothing to send. */
	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	public void updateNeighborsAt(BlockPos pos, Block block) {
		for (Direction direction : Direction.values()) {
			BlockPos neighborPos = pos.relative(direction);
			getBlockState(neighborPos).handleNeighborChanged(this, neighborPos, block, pos, false);
		}
	}

	/** Only the signal a source block gives out; blocks do not pass on signals here. */
	public int getSignal(BlockPos pos, Direction direction) {
		return getBlockState(pos).getSignal(this, pos, direction);
	}

	public int getBestNeighborSignal(BlockPos pos) {
		int best = 0;
		for (Direction direction : Direction.values())
			best = Math.max(best, getSignal(pos.relative(direction), direction));
		return best;
	}

	public boolean hasNeighborSignal(BlockPos pos) {
		return getBestNeighborSignal(pos) > 0;
	}

	/** No comparators are modelled. */
	public void updateNeighbourForOutputSignal(BlockPos pos, Block block) {
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
		return getEntitiesOfClass(type, box, e -> true);
	}

	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> !e.isRemoved() && e.getBoundingBox().intersects(box) && filter.test(e)).toList();
	}

	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		// Recorded on both sides; in the game a server level's addParticle shows nothing.
		addedParticles.add(particle);
	}

	public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// In the game this does nothing on a server level; this stub records it on both sides.
		sounds.add(new PlayedSound(sound, x, y, z, volume, pitch));
	}

	public List<? extends Player> players() {
		return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).toList();
	}
}
