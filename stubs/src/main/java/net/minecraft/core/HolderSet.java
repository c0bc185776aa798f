// Stand-in for Minecraft's HolderSet (host not available here): a plain list of holders.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.stream.Stream;

public interface HolderSet<T> extends Iterable<Holder<T>> {
	Stream<Holder<T>> stream();

	static <T> HolderSet.Direct<T> direct(List<? extends Holder<T>> holders) {
		return new Direct<>(List.copyOf(holders));
	}

	record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
		public Stream<Holder<T>> stream() {
			return contents.stream();
		}

		public Iterator<Holder<T>> iterator() {
			return contents.iterator();
		}
	}
}
