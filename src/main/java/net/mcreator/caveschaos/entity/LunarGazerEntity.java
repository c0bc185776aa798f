/*
 * Declares a slow monster that registers only floating, looking and strolling goals here. It
 * floats in water, turns to watch players within 22 blocks, strolls at half speed and otherwise
 * glances about. Its hurt and death sounds are looked up by name in the sound registry on each
 * call.
 */
package net.mcreator.caveschaos.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Slow lunar watcher that stares at players up to 22 blocks away; a player who meets its gaze has
 * the view dragged toward it (LunarGazerClientHandler).
 */
public class LunarGazerEntity extends Monster {
	public LunarGazerEntity(EntityType<LunarGazerEntity> type, Level world) {
		super(type, world);
		xpReward = 5;
		setNoAi(false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(0, new FloatGoal(this));
		// This goal holds the LOOK flag, so at priority 1 it outranks the random look-around at 3
		// while a player is near; strolling uses MOVE and can run alongside it.
		this.goalSelector.addGoal(1, new LookAtPlayerGoal(this, Player.class, 22.0F));
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.5));
		this.goalSelector.addGoal(3, new RandomLookAroundGoal(this));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		// Resolved by registry name at call time, not through a sound constant.
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.hit"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.break"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// A follow range of 24 sits just above the 22-block look distance.
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 24.0)
				.add(Attributes.MOVEMENT_SPEED, 0.18)
				.add(Attributes.FOLLOW_RANGE, 24.0);
	}
}
