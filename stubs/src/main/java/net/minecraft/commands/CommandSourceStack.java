// Stand-in for Minecraft's CommandSourceStack (host not available here): plain, only what this mod calls.
package net.minecraft.commands;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;

public class CommandSourceStack {
	private final Entity entity;
	private final int permissionLevel;
	private final Consumer<Component> output;

	public CommandSourceStack(Entity entity, int permissionLevel, Consumer<Component> output) {
		this.entity = entity;
		this.permissionLevel = permissionLevel;
		this.output = output;
	}

	public Entity getEntity() {
		return entity;
	}

	public boolean hasPermission(int level) {
		return permissionLevel >= level;
	}

	/**
	 * Ignores broadcast; the host may also tell operators and the log.
	 */
	public void sendSuccess(Supplier<Component> message, boolean broadcast) {
		output.accept(message.get());
	}

	public void sendFailure(Component message) {
		output.accept(message);
	}
}
