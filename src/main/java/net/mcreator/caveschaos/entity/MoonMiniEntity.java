/*
 * Creates a small passive mob whose one custom goal, FleeGoal, outranks strolling for 100 ticks
 * after a mob hurts it. While fleeing, each time its current path finishes it heads 8 blocks
 * straight away from the attacker on the horizontal plane at 1.6 times speed. Once the window
 * passes, it falls back to wandering and looking around.
 */
package net.mcreator.caveschaos.entity;

import java.util.EnumSet;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Tiny harmless moon creature that wanders about and runs from whatever hurt it for 5 seconds.
 */
public class MoonMiniEntity extends PathfinderMob {
	public MoonMiniEntity(EntityType<MoonMiniEntity> type, Level world) {
		super(type, world);
		xpReward = 1;
		setNoAi(false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(0, new FloatGoal(this));
		// Priority 1 with the MOVE flag lets fleeing take over from the stroll at 2.
		this.goalSelector.addGoal(1, new FleeGoal());
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1.0));
		this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.rabbit.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.rabbit.death"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 8.0)
				.add(Attributes.MOVEMENT_SPEED, 0.3);
	}

	private class FleeGoal extends Goal {
		FleeGoal() {
			// Only MOVE is claimed, so the look goals keep running while it flees.
			this.setFlags(EnumSet.of(Flag.MOVE));
		}

		@Override
		public boolean canUse() {
			MoonMiniEntity self = MoonMiniEntity.this;
			// The timestamp is in tickCount units, so the difference counts ticks since the last
			// hit; 100 ticks is the 5-second window.
			return self.getLastHurtByMob() != null && self.tickCount - self.getLastHurtByMobTimestamp() < 100;
		}

		@Override
		public void tick() {
			MoonMiniEntity self = MoonMiniEntity.this;
			LivingEntity attacker = self.getLastHurtByMob();
			// It replans only after the last path has ended, so each run is followed through
			// instead of being reset every tick.
			if (attacker == null || !self.getNavigation().isDone())
				return;
			// Runs 8 blocks straight away from the attacker.
			Vec3 away = self.position().subtract(attacker.position());
			// Dropping y keeps the run level; normalize and scale make its length exactly 8.
			// Example: an offset of (3,2,4) becomes (3,0,4), then (0.6,0,0.8), then (4.8,0,6.4). A
			// zero offset normalizes to zero, and the target is then its own spot.
			away = new Vec3(away.x, 0, away.z).normalize().scale(8.0);
			// 1.6 multiplies movement speed, so it flees faster than its stroll at 1.0.
			self.getNavigation().moveTo(self.getX() + away.x, self.getY(), self.getZ() + away.z, 1.6);
		}
	}
}
