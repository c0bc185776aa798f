// Stand-in for Minecraft's ListTag (host not available here): an ordered list of tags (longs and compounds), written as plain binary.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListTag implements Tag {
	private final List<Tag> list = new ArrayList<>();

	public boolean add(Tag tag) {
		// Mixed element types are accepted, while Minecraft's ListTag refuses an element of a
		// differing type.
		return list.add(tag);
	}

	public Tag get(int index) {
		return list.get(index);
	}

	public CompoundTag getCompound(int index) {
		return list.get(index) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public int size() {
		return list.size();
	}

	public boolean isEmpty() {
		return list.isEmpty();
	}

	/** Stand-in only: the id of the elements' type, 0 when empty. */
	public int getElementType() {
		// A first element that is not a LongTag reports 10.
		return list.isEmpty() ? 0 : list.get(0) instanceof LongTag ? 4 : 10;
	}

	public void write(DataOutput out) throws IOException {
		out.writeInt(list.size());
		for (Tag tag : list) {
			if (tag instanceof LongTag l) {
				out.writeByte(4);
				out.writeLong(l.getAsLong());
			} else if (tag instanceof CompoundTag c) {
				out.writeByte(10);
				c.write(out);
			} else
				throw new IOException("Cannot write " + tag);
		}
	}

	public static ListTag read(DataInput in) throws IOException {
		ListTag tag = new ListTag();
		for (int n = in.readInt(); n > 0; n--)
			tag.add(in.readByte() == 4 ? LongTag.valueOf(in.readLong()) : CompoundTag.read(in));
		return tag;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ListTag l && l.list.equals(list);
	}

	@Override
	public int hashCode() {
		return list.hashCode();
	}

	@Override
	public String toString() {
		return list.toString();
	}
}
