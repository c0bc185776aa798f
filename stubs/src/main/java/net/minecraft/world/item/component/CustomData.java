// Stand-in for Minecraft's CustomData (host not available here): a copied CompoundTag; saved as the tag's binary form in base64.
package net.minecraft.world.item.component;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Base64;

import com.mojang.serialization.Codec;
import net.minecraft.nbt.CompoundTag;

public final class CustomData {
	public static final CustomData EMPTY = new CustomData(new CompoundTag());
	/**
	 * Unlike the game, which saves custom data as a tag or as SNBT text, this stub saves it as a
	 * base64 string of the tag's binary form, so saved values differ from the game's.
	 */
	public static final Codec<CustomData> CODEC = Codec.STRING.xmap(CustomData::decode, CustomData::encode);
	private final CompoundTag tag;

	private CustomData(CompoundTag tag) {
		this.tag = tag;
	}

	public static CustomData of(CompoundTag tag) {
		return new CustomData(copy(tag));
	}

	public CompoundTag copyTag() {
		return copy(tag);
	}

	public boolean contains(String key) {
		return tag.contains(key);
	}

	public boolean isEmpty() {
		return tag.getAllKeys().isEmpty();
	}

	private static CompoundTag copy(CompoundTag tag) {
		return decode(encode(new CustomData(tag))).tag;
	}

	private static String encode(CustomData data) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			data.tag.write(new DataOutputStream(bytes));
			return Base64.getEncoder().encodeToString(bytes.toByteArray());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static CustomData decode(String text) {
		try {
			return new CustomData(CompoundTag.read(new DataInputStream(new ByteArrayInputStream(Base64.getDecoder().decode(text)))));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CustomData other && other.tag.equals(tag);
	}

	@Override
	public int hashCode() {
		return tag.hashCode();
	}

	@Override
	public String toString() {
		return tag.toString();
	}
}
