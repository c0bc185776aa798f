/*
 * While a player has the reflex failure effect, each entity attack, right-click on a block and
 * right-click with an item has a 50% chance to be canceled. A low-pitched skeleton hurt sound
 * plays as feedback when that happens. The three handlers are identical apart from the event they
 * listen to, and each one rolls independently.
 */
package net.mcreator.caveschaos.events;

import net.mcreator.caveschaos.init.CaveschaosModMobEffects;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.AttackEntityEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

@EventBusSubscriber
public class ReflexFailureEvents {

	@SubscribeEvent
	public static void onPlayerAttack(AttackEntityEvent event) {
		Player player = event.getEntity();
		if (player.hasEffect(CaveschaosModMobEffects.REFLEX_FAILURE)) {
			// nextFloat returns a value in [0, 1), so below 0.5 is an even chance.
			if (player.getRandom().nextFloat() < 0.5F) {
				// Canceling the event keeps the action from taking effect at all.
				event.setCanceled(true);
				player.playSound(SoundEvents.SKELETON_HURT, 0.6F, 0.5F);
			}
		}
	}

	@SubscribeEvent
	public static void onBlockInteract(PlayerInteractEvent.RightClickBlock event) {
		Player player = event.getEntity();
		if (player.hasEffect(CaveschaosModMobEffects.REFLEX_FAILURE)) {
			if (player.getRandom().nextFloat() < 0.5F) {
				event.setCanceled(true);
				player.playSound(SoundEvents.SKELETON_HURT, 0.6F, 0.5F);
			}
		}
	}

	@SubscribeEvent
	public static void onItemInteract(PlayerInteractEvent.RightClickItem event) {
		Player player = event.getEntity();
		if (player.hasEffect(CaveschaosModMobEffects.REFLEX_FAILURE)) {
			if (player.getRandom().nextFloat() < 0.5F) {
				event.setCanceled(true);
				player.playSound(SoundEvents.SKELETON_HURT, 0.6F, 0.5F);
			}
		}
	}

}
