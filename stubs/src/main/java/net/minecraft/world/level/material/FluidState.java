// Stand-in for Minecraft's FluidState (host not available here): the fluid a block holds, EMPTY for none.
package net.minecraft.world.level.material;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * EMPTY has a null type here, so getType returns null for it, where Minecraft returns the empty
 * fluid; the other getters guard against that null.
 */
public class FluidState {
	public static final FluidState EMPTY = new FluidState(null);
	private final Fluid type;
	private final Map<Property<?>, Comparable<?>> values;

	public FluidState(Fluid type) {
		this(type, Map.of());
	}

	public FluidState(Fluid type, Map<Property<?>, Comparable<?>> values) {
		this.type = type;
		this.values = values;
	}

	public Fluid getType() {
		return type;
	}

	public boolean isEmpty() {
		return type == null;
	}

	public boolean isSource() {
		return type != null && type.isSource(this);
	}

	public int getAmount() {
		return type == null ? 0 : type.getAmount(this);
	}

	public BlockState createLegacyBlock() {
		return type == null ? Blocks.AIR.defaultBlockState() : type.createLegacyBlock(this);
	}

	@SuppressWarnings("unchecked")
	public <T extends Comparable<T>> T getValue(Property<T> property) {
		Comparable<?> value = values.get(property);
		if (value == null)
			throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + type);
		return (T) value;
	}

	public <T extends Comparable<T>, V extends T> FluidState setValue(Property<T> property, V value) {
		if (!values.containsKey(property) || !property.getPossibleValues().contains(value))
			throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + type);
		Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
		changed.put(property, value);
		return type.getStateDefinition().state(changed);
	}
}
