// Stand-in for Minecraft's Property (host not available here): a named state property with its possible values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

/**
 * Compared by identity, unlike Minecraft.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> clazz;

	protected Property(String name, Class<T> clazz) {
		this.name = name;
		this.clazz = clazz;
	}

	public String getName() {
		return name;
	}

	public Class<T> getValueClass() {
		return clazz;
	}

	public abstract List<T> getPossibleValues();

	public String getName(T value) {
		return value.toString();
	}

	public Optional<T> getValue(String valueName) {
		return getPossibleValues().stream().filter(v -> getName(v).equals(valueName)).findFirst();
	}

	@Override
	public String toString() {
		return name;
	}
}
