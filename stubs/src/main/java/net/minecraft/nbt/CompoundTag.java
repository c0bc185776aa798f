// Stand-in for Minecraft's CompoundTag (host not available here): named values in a map, written as plain binary for the network.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	/**
	 * Only CompoundTag and ListTag are understood afterwards. Any other tag, such as a LongTag,
	 * gives 0 from contains(key, type) and makes write throw, unlike Minecraft.
	 */
	public void put(String key, Tag tag) {
		values.put(key, tag);
	}

	public void putInt(String key, int value) {
		values.put(key, value);
	}

	public void putLong(String key, long value) {
		values.put(key, value);
	}

	public void putDouble(String key, double value) {
		values.put(key, value);
	}

	public void putFloat(String key, float value) {
		values.put(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.put(key, (byte) (value ? 1 : 0));
	}

	public void putString(String key, String value) {
		values.put(key, value);
	}

	private Number number(String key) {
		return values.get(key) instanceof Number n ? n : 0;
	}

	public int getInt(String key) {
		return number(key).intValue();
	}

	public long getLong(String key) {
		return number(key).longValue();
	}

	public double getDouble(String key) {
		return number(key).doubleValue();
	}

	public float getFloat(String key) {
		return number(key).floatValue();
	}

	public boolean getBoolean(String key) {
		return number(key).byteValue() != 0;
	}

	public String getString(String key) {
		return values.get(key) instanceof String s ? s : "";
	}

	public CompoundTag getCompound(String key) {
		return values.get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/**
	 * Numbers and strings are stored unwrapped, so this gives null for them where Minecraft
	 * returns the matching tag.
	 */
	public Tag get(String key) {
		return values.get(key) instanceof Tag t ? t : null;
	}

	public boolean contains(String key, int type) {
		Object value = values.get(key);
		int id = value instanceof Byte ? 1 : value instanceof Integer ? 3 : value instanceof Long ? 4 : value instanceof Float ? 5 : value instanceof Double ? 6
				: value instanceof String ? 8 : value instanceof ListTag ? 9 : value instanceof CompoundTag ? 10 : 0;
		return id == type || type == 99 && id >= 1 && id <= 6;
	}

	public ListTag getList(String key, int elementType) {
		return values.get(key) instanceof ListTag l && (l.isEmpty() || l.getElementType() == elementType) ? l : new ListTag();
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	public void remove(String key) {
		values.remove(key);
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	/**
	 * Writes this stub's own layout: an entry count, then name, type id and value for each entry.
	 * This is not Minecraft's NBT layout.
	 */
	public void write(DataOutput out) throws IOException {
		out.writeInt(values.size());
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			out.writeUTF(entry.getKey());
			Object value = entry.getValue();
			if (value instanceof Byte b) {
				out.writeByte(1);
				out.writeByte(b);
			} else if (value instanceof Integer i) {
				out.writeByte(3);
				out.writeInt(i);
			} else if (value instanceof Long l) {
				out.writeByte(4);
				out.writeLong(l);
			} else if (value instanceof Float f) {
				out.writeByte(5);
				out.writeFloat(f);
			} else if (value instanceof Double d) {
				out.writeByte(6);
				out.writeDouble(d);
			} else if (value instanceof String s) {
				out.writeByte(8);
				out.writeUTF(s);
			} else if (value instanceof ListTag l) {
				out.writeByte(9);
				l.write(out);
			} else if (value instanceof CompoundTag c) {
				out.writeByte(10);
				c.write(out);
			} else
				throw new IOException("Cannot write " + value);
		}
	}

	public static CompoundTag read(DataInput in) throws IOException {
		CompoundTag tag = new CompoundTag();
		for (int n = in.readInt(); n > 0; n--) {
			String key = in.readUTF();
			byte type = in.readByte();
			tag.values.put(key, switch (type) {
				case 1 -> in.readByte();
				case 3 -> in.readInt();
				case 4 -> in.readLong();
				case 5 -> in.readFloat();
				case 6 -> in.readDouble();
				case 8 -> in.readUTF();
				case 9 -> ListTag.read(in);
				case 10 -> read(in);
				default -> throw new IOException("Unknown tag type " + type);
			});
		}
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof CompoundTag c && c.values.equals(values);
	}

	@Override
	public int hashCode() {
		return values.hashCode();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
