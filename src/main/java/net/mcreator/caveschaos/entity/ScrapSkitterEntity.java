/*
 * Defines a small, fast melee mob whose hurt-by target goal alerts others, so damaging one turns
 * nearby skitters on the attacker. Apart from that alert, it targets the nearest visible player
 * and attacks with the standard melee goal at 1.3 times its base speed.
 */
package net.mcreator.caveschaos.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Small, fast scrap bug; hurting one calls the other skitters nearby onto the attacker.
 */
public class ScrapSkitterEntity extends Monster {
	public ScrapSkitterEntity(EntityType<ScrapSkitterEntity> type, Level world) {
		super(type, world);
		xpReward = 2;
		setNoAi(false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(0, new FloatGoal(this));
		// Chases at 1.3 times its base speed, already the highest here at 0.35; false means it
		// gives up on a target it cannot see.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.3, false));
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1.0));
		this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
		// setAlertOthers makes the retaliation goal also set the attacker as the target of nearby
		// mobs of the same type.
		this.targetSelector.addGoal(1, new HurtByTargetGoal(this).setAlertOthers());
		this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return SoundEvents.IRON_TRAPDOOR_CLOSE;
	}

	@Override
	public SoundEvent getDeathSound() {
		return SoundEvents.COPPER_BREAK;
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Low health and damage are balanced by the high speed; there is no follow range entry, so
		// the default applies.
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 8.0)
				.add(Attributes.ATTACK_DAMAGE, 2.0)
				.add(Attributes.MOVEMENT_SPEED, 0.35)
				.add(Attributes.ARMOR, 2.0);
	}
}
