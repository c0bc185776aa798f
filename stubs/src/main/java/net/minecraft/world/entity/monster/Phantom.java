// Stand-in for Minecraft's Phantom (host not available here): a flying hostile that swoops at the nearest player, bites and climbs away for a second.
package net.minecraft.world.entity.monster;

import java.util.EnumSet;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class Phantom extends Mob {
	public Phantom(EntityType<? extends Phantom> type, Level level) {
		super(type, level);
		xpReward = 5;
	}

	@Override
	protected void registerGoals() {
		goalSelector.addGoal(1, new SwoopGoal());
		targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
	}

	@Override
	public SoundSource getSoundSource() {
		return SoundSource.HOSTILE;
	}

	@Override
	public boolean shouldDespawnInPeaceful() {
		return true;
	}

	private class SwoopGoal extends Goal {
		private int climbTicks;

		SwoopGoal() {
			setFlags(EnumSet.of(Flag.MOVE));
		}

		@Override
		public boolean canUse() {
			LivingEntity target = getTarget();
			return target != null && target.isAlive();
		}

		@Override
		public void tick() {
			LivingEntity target = getTarget();
			if (climbTicks > 0) {
				climbTicks--;
				setDeltaMovement(getDeltaMovement().x, 0.15, getDeltaMovement().z);
				return;
			}
			Vec3 toTarget = target.position().add(0, target.getBbHeight() / 2, 0).subtract(position());
			setDeltaMovement(toTarget.normalize().scale(0.3));
			setYRot((float) Math.toDegrees(Math.atan2(toTarget.z, toTarget.x)) - 90.0F);
			if (getBoundingBox().inflate(0.2).intersects(target.getBoundingBox())) {
				doHurtTarget(target);
				climbTicks = 20;
			}
		}
	}
}
