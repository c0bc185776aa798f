// Stand-in for NeoForge's RegisterSpawnPlacementsEvent (host not available here): sets, or combines with AND/OR, an entity type's spawn rule in SpawnPlacements.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
	@SuppressWarnings("unchecked")
	public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap, SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
		// This stub writes into SpawnPlacements.DATA at once, whereas NeoForge collects the
		// registrations and applies them after the event has run.
		SpawnPlacements.Data<T> old = (SpawnPlacements.Data<T>) SpawnPlacements.DATA.get(type);
		SpawnPlacements.SpawnPredicate<T> combined = predicate;
		if (old != null && operation == Operation.OR)
			combined = (t, level, spawnType, pos, random) -> old.predicate().test(t, level, spawnType, pos, random) || predicate.test(t, level, spawnType, pos, random);
		else if (old != null && operation == Operation.AND)
			combined = (t, level, spawnType, pos, random) -> old.predicate().test(t, level, spawnType, pos, random) && predicate.test(t, level, spawnType, pos, random);
		SpawnPlacements.DATA.put(type, new SpawnPlacements.Data<>(placement, heightmap, combined));
	}

	public enum Operation {
		REPLACE, OR, AND
	}
}
