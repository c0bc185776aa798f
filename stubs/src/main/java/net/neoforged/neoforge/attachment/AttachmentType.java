// Stand-in for NeoForge's AttachmentType (host not available here): a default value and, when serializable, its NBT form.
package net.neoforged.neoforge.attachment;

import java.util.function.Supplier;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.Tag;
import net.neoforged.neoforge.common.util.INBTSerializable;

public class AttachmentType<T> {
	private final Supplier<T> defaultValue;
	private final boolean serializable;

	private AttachmentType(Supplier<T> defaultValue, boolean serializable) {
		this.defaultValue = defaultValue;
		this.serializable = serializable;
	}

	/**
	 * This is the only factory here; NeoForge's AttachmentType also offers builder(...) for
	 * attachments that are not saved.
	 */
	public static <S extends INBTSerializable<?>> Builder<S> serializable(Supplier<S> defaultValue) {
		return new Builder<>(defaultValue, true);
	}

	public T create() {
		return defaultValue.get();
	}

	public boolean serializable() {
		return serializable;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public Tag write(Object value, HolderLookup.Provider provider) {
		return ((INBTSerializable) value).serializeNBT(provider);
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public T read(Tag tag, HolderLookup.Provider provider) {
		T value = create();
		((INBTSerializable) value).deserializeNBT(provider, tag);
		return value;
	}

	public static class Builder<T> {
		private final Supplier<T> defaultValue;
		private final boolean serializable;

		private Builder(Supplier<T> defaultValue, boolean serializable) {
			this.defaultValue = defaultValue;
			this.serializable = serializable;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(defaultValue, serializable);
		}
	}
}
