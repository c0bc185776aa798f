// Stand-in for Minecraft's ClientLevel (host not available here): the client side's level; particles go to the client's particle engine.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	private long gameTime;

	public ClientLevel() {
		super(true, OVERWORLD);
	}

	@Override
	public long getGameTime() {
		return gameTime;
	}

	// The client's clock steps once a tick, as the host's does between the server's time updates.
	public void tickTime() {
		gameTime++;
	}

	@Override
	public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
		super.addParticle(particle, x, y, z, dx, dy, dz);
		Minecraft.getInstance().particleEngine.createParticle(particle, x, y, z, dx, dy, dz);
	}

	public void tickEntities() {
		for (Entity entity : new ArrayList<>(entities))
			if (!entity.isRemoved())
				entity.tick();
		entities.removeIf(Entity::isRemoved);
		tickBlockEntities();
	}
}
