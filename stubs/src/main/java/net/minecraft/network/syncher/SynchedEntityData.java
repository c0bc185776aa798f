// Stand-in for Minecraft's SynchedEntityData (host not available here): the entity's synced values in a map, with a dirty flag.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> NEXT_IDS = new HashMap<>();
	private final Map<Integer, Object> values;
	private boolean dirty;

	private SynchedEntityData(Map<Integer, Object> values) {
		this.values = values;
	}

	// Ids count up along the class chain, so a subclass's ids follow its parents'.
	public static synchronized <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
		int id = NEXT_IDS.getOrDefault(owner, -1);
		if (id < 0)
			for (Class<?> parent = owner.getSuperclass(); parent != null && id < 0; parent = parent.getSuperclass())
				id = NEXT_IDS.getOrDefault(parent, -1);
		// No upper bound on ids here, unlike Minecraft, which throws once an id passes 254.
		id++;
		NEXT_IDS.put(owner, id);
		return new EntityDataAccessor<>(id, serializer);
	}

	@SuppressWarnings("unchecked")
	public <T> T get(EntityDataAccessor<T> accessor) {
		if (!values.containsKey(accessor.id()))
			throw new IllegalArgumentException("Data value id not defined: " + accessor.id());
		return (T) values.get(accessor.id());
	}

	public <T> void set(EntityDataAccessor<T> accessor, T value) {
		if (!Objects.equals(get(accessor), value)) {
			values.put(accessor.id(), value);
			dirty = true;
		}
	}

	public boolean isDirty() {
		return dirty;
	}

	public void clearDirty() {
		dirty = false;
	}

	public static class Builder {
		private final Map<Integer, Object> values = new HashMap<>();

		/**
		 * The entity is dropped, so set never calls its onSyncedDataUpdated as Minecraft does when
		 * a value changes.
		 */
		public Builder(Object entity) {
		}

		public <T> Builder define(EntityDataAccessor<T> accessor, T value) {
			if (values.putIfAbsent(accessor.id(), value) != null)
				throw new IllegalArgumentException("Duplicate id value for " + accessor.id() + "!");
			return this;
		}

		public SynchedEntityData build() {
			return new SynchedEntityData(values);
		}
	}
}
