/*
 * Alerts every ScrapSentryEntity near a broken block tagged caveschaos:protected_blocks and passes
 * along the player who broke it. Creative players and players with invisibility trigger nothing.
 * The break itself goes ahead either way.
 */
package net.mcreator.caveschaos.events;

import net.mcreator.caveschaos.entity.ScrapSentryEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

@EventBusSubscriber
public class SentrySecurityEvents {

	public static final TagKey<Block> PROTECTED_BLOCKS = TagKey.create(Registries.BLOCK, ResourceLocation.parse("caveschaos:protected_blocks"));

	@SubscribeEvent
	public static void onBlockBroken(BlockEvent.BreakEvent event) {
		Player player = event.getPlayer();
		if (player.isCreative()) return;
		if (player.hasEffect(MobEffects.INVISIBILITY)) return;

		LevelAccessor worldAccessor = event.getLevel();
		// The event supplies only a LevelAccessor, and the entity search needs a full Level, so
		// other accessors are skipped.
		if (worldAccessor instanceof Level world) {

			BlockPos pos = event.getPos();
			if (event.getState().is(PROTECTED_BLOCKS)) {
				// The one-block box grows by 24 in every direction, giving a 49-block cube
				// centered on the broken block.
				var area = new AABB(pos).inflate(24);
				var drones = world.getEntitiesOfClass(ScrapSentryEntity.class, area);

				if (!drones.isEmpty()) {
					// Played once however many sentries there are; a null player means everyone
					// nearby hears it, the breaker included.
					world.playSound(null, pos, SoundEvents.ELDER_GUARDIAN_CURSE, SoundSource.HOSTILE, 1f, 2f);
					drones.forEach(sentry -> sentry.securityAlert(player));
				}
			}

		}
	}
}
