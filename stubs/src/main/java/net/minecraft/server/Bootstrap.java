// Stand-in for Minecraft's Bootstrap (host not available here): makes the vanilla registries' plain entries exist before the mod registers.
package net.minecraft.server;

import java.lang.invoke.MethodHandles;
import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
	private static boolean done;

	public static void bootStrap() {
		if (done)
			return;
		done = true;
		for (Class<?> type : List.of(Blocks.class, Items.class, SoundEvents.class)) {
			try {
				MethodHandles.lookup().ensureInitialized(type);
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
