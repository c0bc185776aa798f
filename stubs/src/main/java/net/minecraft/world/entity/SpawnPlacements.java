// Stand-in for Minecraft's SpawnPlacements (host not available here): each entity type's spawn placement and rule, as RegisterSpawnPlacementsEvent left them.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class SpawnPlacements {
	/**
	 * This map is public and filled directly here; in Minecraft it is private and filled only
	 * through register, which throws on a second entry for a type.
	 */
	public static final Map<EntityType<?>, Data<?>> DATA = new HashMap<>();

	public static SpawnPlacementType getPlacementType(EntityType<?> type) {
		Data<?> data = DATA.get(type);
		return data == null ? SpawnPlacementTypes.NO_RESTRICTIONS : data.placement();
	}

	@SuppressWarnings("unchecked")
	public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		Data<T> data = (Data<T>) DATA.get(type);
		return data == null || data.predicate().test(type, level, spawnType, pos, random);
	}

	public record Data<T extends Entity>(SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPredicate<T> predicate) {
	}

	@FunctionalInterface
	public interface SpawnPredicate<T extends Entity> {
		boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random);
	}
}
