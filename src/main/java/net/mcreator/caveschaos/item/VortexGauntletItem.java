/*
 * Lets a player pick two living entities, either by aiming at one up to 15 blocks away or by
 * clicking it directly, and then link them with a spawned tether. All selection work runs on the
 * server only. The first pick stores the entity's id under "TargetA" in the held stack's custom
 * data and makes it glow. A second pick does one of three things: it cancels when the same entity
 * is picked again, it replaces A when A is gone, or it uses up fuel and spawns a tether between
 * the two when A is alive and within 20 blocks of the second entity.
 */
package net.mcreator.caveschaos.item;

import java.util.List;
import java.util.Optional;

import net.mcreator.caveschaos.entity.VortexTetherEntity;
import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class VortexGauntletItem extends Item {
	public VortexGauntletItem(Item.Properties properties) {
		super(properties);
	}
	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (!level.isClientSide) {
			// The ray-cast finds the nearest living entity within 15 blocks. If there is no hit,
			// nothing changes, but the use still reports success.
			LivingEntity target = getTargetedEntity(player, 15.0D);
			if (target != null) {
				performSelection(level, player, hand, target);
			}
		}
		return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
	}
	@Override
	public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
		if (!player.level().isClientSide) {
			performSelection(player.level(), player, hand, target);
		}
		return InteractionResult.sidedSuccess(player.level().isClientSide());
	}
	private void performSelection(Level level, Player player, InteractionHand hand, LivingEntity target) {
		// Anything with more than 100 max health is refused before any stored state is read or
		// changed.
		if (target.getMaxHealth() > 100.0F) {
			player.displayClientMessage(Component.translatable("message.caveschaos.vortex_gauntlet.too_heavy"), true);
			return;
		}
		ItemStack stack = player.getItemInHand(hand);
		// copyTag gives a copy that can be edited. Changes only reach the stack once it is written
		// back with stack.set, which each branch that changes "TargetA" does.
		CompoundTag nbt = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		if (!nbt.contains("TargetA")) {
			nbt.putInt("TargetA", target.getId());
			stack.set(DataComponents.CUSTOM_DATA, CustomData.of(nbt));
			// The glow lasts 300 ticks at amplifier 0, with hidden particles, and marks which
			// entity is held as A.
			target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 300, 0, false, false));
			player.displayClientMessage(Component.translatable("message.caveschaos.vortex_gauntlet.target_a"), true);
		} else {
			int idA = nbt.getInt("TargetA");
			// The stored value is a runtime entity id. getEntity can return null here, and null
			// falls through to the overwrite branch.
			Entity entityA = level.getEntity(idA);
			// Picking A a second time clears the selection and removes its glow.
			if (target.getId() == idA) {
				if (entityA instanceof LivingEntity livingA) {
					livingA.removeEffect(MobEffects.GLOWING);
				}
				nbt.remove("TargetA");
				stack.set(DataComponents.CUSTOM_DATA, CustomData.of(nbt));
				player.displayClientMessage(Component.translatable("message.caveschaos.vortex_gauntlet.reset"), true);
			} else if (entityA instanceof LivingEntity livingA && livingA.isAlive()) {
				// For example, with A 25 blocks from the second entity, this refuses without using
				// fuel and keeps "TargetA" stored.
				if (livingA.position().distanceTo(target.position()) > 20.0D) {
					player.displayClientMessage(Component.translatable("message.caveschaos.vortex_gauntlet.too_far"), true);
					return;
				}
				// Creative-mode players need no fuel. Everyone else loses one item from the first
				// inventory slot holding a miniature singularity.
				boolean hasFuel = player.getAbilities().instabuild;
				if (!hasFuel) {
					for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
						ItemStack invStack = player.getInventory().getItem(i);
						if (invStack.is(CaveschaosModItems.MINIATURE_SINGULARITY.get())) {
							invStack.shrink(1);
							hasFuel = true;
							break;
						}
					}
				}
				if (hasFuel) {
					player.displayClientMessage(Component.translatable("message.caveschaos.vortex_gauntlet.success"), true);
					VortexTetherEntity tether = new VortexTetherEntity(CaveschaosModEntities.VORTEX_TETHER.get(), level);
					Vec3 posA = livingA.position();
					Vec3 posB = target.position();
					// For example, with A at (0,64,0) and B at (10,64,4), the midpoint is
					// (5,64,2), and the tether is placed one block higher, at y 65.
					Vec3 midPoint = posA.add(posB).scale(0.5D);
					tether.moveTo(midPoint.x, midPoint.y + 1.0D, midPoint.z, 0.0F, 0.0F);
					tether.setTargets(livingA, target);
					tether.setOwner(player);
					level.addFreshEntity(tether);
					livingA.removeEffect(MobEffects.GLOWING);
					target.removeEffect(MobEffects.GLOWING);
					nbt.remove("TargetA");
					stack.set(DataComponents.CUSTOM_DATA, CustomData.of(nbt));
				} else {
					player.displayClientMessage(Component.translatable("message.caveschaos.vortex_gauntlet.no_fuel"), true);
				}
			} else {
				// A has died or can no longer be found, so the clicked entity becomes the new A.
				nbt.putInt("TargetA", target.getId());
				stack.set(DataComponents.CUSTOM_DATA, CustomData.of(nbt));
				target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 300, 0, false, false));
				player.displayClientMessage(Component.translatable("message.caveschaos.vortex_gauntlet.overwrite"), true);
			}
		}
	}
	/**
	 * The search box is the player's bounds stretched along the look direction by range and padded
	 * by 2. The segment from the eye to reachPos is clipped against each living, non-spectator
	 * entity's box padded by 0.4, and the closest hit is kept. Because the comparison is strict, a
	 * hit at exactly range distance is skipped.
	 */
	private LivingEntity getTargetedEntity(Player player, double range) {
		Level level = player.level();
		Vec3 eyePos = player.getEyePosition(1.0F);
		Vec3 lookVec = player.getViewVector(1.0F);
		Vec3 reachPos = eyePos.add(lookVec.scale(range));
		AABB selectionBox = player.getBoundingBox().expandTowards(lookVec.scale(range)).inflate(2.0D);
		LivingEntity targeted = null;
		double closestDist = range;
		for (Entity entity : level.getEntities(player, selectionBox, e -> e instanceof LivingEntity && e.isAlive() && !e.isSpectator())) {
			AABB hitBox = entity.getBoundingBox().inflate(0.4D);
			Optional<Vec3> hitResult = hitBox.clip(eyePos, reachPos);
			if (hitResult.isPresent()) {
				double dist = eyePos.distanceTo(hitResult.get());
				if (dist < closestDist) {
					closestDist = dist;
					targeted = (LivingEntity) entity;
				}
			}
		}
		return targeted;
	}
	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
		// The mod's line is added before anything the parent class appends.
		tooltip.add(Component.translatable("tooltip.caveschaos.vortex_gauntlet"));
		super.appendHoverText(stack, context, tooltip, flag);
	}
}
