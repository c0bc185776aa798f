/*
 * Defines a passive, gravity-free flying mob whose only goal is FlutterGoal. When the goal is
 * offered a chance to run, it tries a few random air blocks nearby, shifting them away from any
 * player within 4 blocks. It then steers toward the chosen spot for up to 40 ticks. Without a
 * nearby player it starts only about one time in ten, so the mob drifts idly and darts off when
 * approached.
 */
package net.mcreator.caveschaos.entity;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Ghostly moth that flutters about at random and darts away from players who come within 4 blocks.
 */
public class SpectralFlutterEntity extends PathfinderMob {
	public SpectralFlutterEntity(EntityType<SpectralFlutterEntity> type, Level world) {
		super(type, world);
		xpReward = 1;
		setNoAi(false);
		// Without gravity, height changes only through the goal's steering.
		setNoGravity(true);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The single goal means it never attacks or targets anything.
		this.goalSelector.addGoal(1, new FlutterGoal());
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_block.hit"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("block.amethyst_cluster.break"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Built from the plain mob attributes, so it has no attack damage attribute.
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 6.0)
				.add(Attributes.MOVEMENT_SPEED, 0.3);
	}

	// Picks an open spot every second or so (away from a nearby player if there is one) and flies to it.
	private class FlutterGoal extends Goal {
		/**
		 * Destination chosen in canUse; it starts at the origin but is always set before start
		 * runs.
		 */
		private Vec3 wanted = Vec3.ZERO;
		/**
		 * Remaining steering budget, set to 40 in start.
		 */
		private int ticks;

		FlutterGoal() {
			this.setFlags(EnumSet.of(Flag.MOVE));
		}

		@Override
		public boolean canUse() {
			SpectralFlutterEntity self = SpectralFlutterEntity.this;
			Player near = self.level().getNearestPlayer(self, 4.0);
			// With no player nearby only one check in ten proceeds; a nearby player always gets a
			// try.
			if (near == null && self.getRandom().nextInt(10) != 0)
				return false;
			for (int i = 0; i < 5; i++) {
				// Random offset of up to 4 blocks on each horizontal axis and up to 2 vertically
				// around the mob.
				Vec3 spot = self.position().add(self.getRandom().nextDouble() * 8 - 4, self.getRandom().nextDouble() * 4 - 2, self.getRandom().nextDouble() * 8 - 4);
				if (near != null)
					spot = spot.add(self.position().subtract(near.position()).normalize().scale(4.0));
				// Only a spot inside an air block is accepted; after five failed tries the goal
				// does not start this time.
				if (self.level().getBlockState(BlockPos.containing(spot.x, spot.y, spot.z)).isAir()) {
					this.wanted = spot;
					return true;
				}
			}
			return false;
		}

		@Override
		public void start() {
			this.ticks = 40;
		}

		@Override
		public boolean canContinueToUse() {
			// 0.5 squared distance is about 0.71 blocks, which counts as arrived; the goal also
			// ends after its 40 ticks run out.
			return this.ticks > 0 && SpectralFlutterEntity.this.distanceToSqr(this.wanted) > 0.5;
		}

		@Override
		public void tick() {
			SpectralFlutterEntity self = SpectralFlutterEntity.this;
			this.ticks--;
			Vec3 dir = this.wanted.subtract(self.position()).normalize();
			// Keeps 70% of the previous velocity and adds 0.06 toward the target, which gives
			// smooth, slightly drifting turns.
			self.setDeltaMovement(self.getDeltaMovement().scale(0.7).add(dir.scale(0.06)));
			// Converts the direction into a yaw: heading along +Z gives atan2(1, 0) = 90 degrees,
			// minus 90 = 0, the yaw that faces +Z.
			self.setYRot((float) (Mth.atan2(dir.z, dir.x) * (180.0 / Math.PI)) - 90.0F);
		}
	}
}
