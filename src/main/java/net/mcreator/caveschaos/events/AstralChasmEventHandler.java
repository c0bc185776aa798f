/*
 * Gives players in the astral_chasm biome low-gravity movement: a higher jump, slower falling and
 * no fall damage. On the server it also now and then spawns a drifting particle near one player
 * there. Every handler checks the biome at the player's current block, so the effects end as soon
 * as the player steps out of the biome.
 */
package net.mcreator.caveschaos.events;

import net.mcreator.caveschaos.init.CaveschaosModParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class AstralChasmEventHandler {

	private static final ResourceKey<Biome> ASTRAL_CHASM_KEY = ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("caveschaos", "astral_chasm"));

	private static boolean isPlayerInChasm(Player player) {
		// Looks up the biome at the player's block on every call; nothing is cached.
		return player.level().getBiome(player.blockPosition()).is(ASTRAL_CHASM_KEY);
	}

	@SubscribeEvent
	public static void onPlayerJump(LivingEvent.LivingJumpEvent event) {
		if (event.getEntity() instanceof Player player) {
			if (isPlayerInChasm(player)) {
				// Adds 0.30 on top of the jump velocity that was already applied.
				player.setDeltaMovement(player.getDeltaMovement().add(0, 0.30, 0));
			}
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();
		if (isPlayerInChasm(player)) {
			// Acts only while the player falls through air; on the ground, while rising or in
			// water the velocity is left alone.
			if (!player.onGround() && player.getDeltaMovement().y < 0 && !player.isInWater()) {
				Vec3 vel = player.getDeltaMovement();
				// Runs after the player's own tick and damps downward speed each time, so -0.5
				// becomes -0.35; repeated cuts hold the fall to a slow speed.
				player.setDeltaMovement(vel.x, vel.y * 0.7, vel.z);
			}
		}
	}

	@SubscribeEvent
	public static void onFall(LivingFallEvent event) {
		if (event.getEntity() instanceof Player player) {
			if (isPlayerInChasm(player)) {
				// A zero fall distance means the landing deals no damage.
				event.setDistance(0f);
			}
		}
	}

	@SubscribeEvent
	public static void onLevelTick(LevelTickEvent.Post event) {
		Level level = event.getLevel();

		if (level.isClientSide || !(level instanceof ServerLevel serverLevel)) {
			return;
		}

		// A 1 in 260 roll per tick of this level, after which only one random player in the level
		// is tested, so other players in the chasm are skipped that tick.
		if (level.getRandom().nextInt(260) == 0) {

			Player player = serverLevel.getRandomPlayer();
			if (player == null) return;
			if (isPlayerInChasm(player)) {
				double angle = (level.getRandom().nextDouble() * Math.PI * 2);
				// Picks a point on a horizontal ring 10 to 15 blocks from the player and 5 to 10
				// blocks above.
				double distance = 10.0 + level.getRandom().nextDouble() * 5.0;
				double spawnX = player.getX() + Math.cos(angle) * distance;
				double spawnY = player.getY() + 5.0 + level.getRandom().nextDouble() * 5.0;
				double spawnZ = player.getZ() + Math.sin(angle) * distance;
				serverLevel.sendParticles(
								CaveschaosModParticleTypes.ASTRAL_DRIFTER.get(),
								spawnX, spawnY, spawnZ,
								1,
								0.2, 0.2, 0.2, 0.05
				);
			}
		}
	}

}
