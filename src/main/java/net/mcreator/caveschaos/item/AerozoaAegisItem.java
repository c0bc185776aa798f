/*
 * A shield with 150 durability that shows an extra tooltip line and, through a static game-event
 * handler, poisons attackers whose hit it blocks. The handler reads the blocker's in-use item, so
 * it reacts only to blocks made while this shield is raised, and then plays a slime squish at the
 * blocker.
 */
package net.mcreator.caveschaos.item;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingShieldBlockEvent;

@EventBusSubscriber
public class AerozoaAegisItem extends ShieldItem {

	public AerozoaAegisItem() {
		super(new Item.Properties().durability(150));
	}

	@Override
	public void appendHoverText(ItemStack itemstack, TooltipContext context, List<Component> list, TooltipFlag flag) {
		list.add(Component.translatable("tooltip.caveschaos.aerozoa_aegis"));
		super.appendHoverText(itemstack, context, list, flag);
	}

	@SubscribeEvent
	public static void onShieldBlock(net.neoforged.neoforge.event.entity.living.LivingShieldBlockEvent event) {
		LivingEntity blocker = event.getEntity();
		ItemStack shield = blocker.getUseItem();
		if (shield.getItem() instanceof AerozoaAegisItem) {
			// Only a living direct source counts; for an arrow or other projectile the direct
			// entity is the projectile itself, so ranged hits poison nobody.
			if (event.getDamageSource().getDirectEntity() instanceof LivingEntity attacker) {
				// 80 ticks is 4 seconds of Poison I (amplifier 0).
				attacker.addEffect(new MobEffectInstance(MobEffects.POISON, 80, 0));
				Level world = blocker.level();
				world.playSound(null, blocker.getX(), blocker.getY(), blocker.getZ(),
						BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.slime.squish")), SoundSource.PLAYERS, 0.8F, 1.3F);
			}
		}
	}
}
