/*
 * Turns a Phantom into a daylight-proof flyer that can latch onto the head of a player it has just
 * hurt. The id of the player it holds lives in one synced data slot, where -1 means free.
 * doHurtTarget writes that slot when a bite lands. travel reads it to switch off normal flight,
 * and tick reads it to pin the mob to the player, bite, blind and let go. Crouching shakes it off
 * and starts a cooldown that blocks the next attach. Spawning adds a 1-in-55 roll on top of the
 * standard mob checks.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class FleshwingEntity extends Phantom {
	public final AnimationState flyAnimationState = new AnimationState(); // Добавляем анимацию для клиента


	/**
	 * Holds the entity id of the held player, or -1. It is synced so the client-side tick can read
	 * it and place the mob on the same player the server uses.
	 */
	private static final EntityDataAccessor<Integer> CLINGING_PLAYER_ID = SynchedEntityData.defineId(FleshwingEntity.class,
			EntityDataSerializers.INT);

	/**
	 * Ticks left before this mob may attach again. It is set to 100 (5 seconds) on release and
	 * counted down once per tick.
	 */
	private int attachCooldown = 0;

	public FleshwingEntity(EntityType<? extends Phantom> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(CLINGING_PLAYER_ID, -1);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Phantom.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 15.0)
				.add(Attributes.ATTACK_DAMAGE, 3.0)
				.add(Attributes.FOLLOW_RANGE, 40.0);
	}

	@Override
	protected boolean isSunBurnTick() {
		return false;
	}

	@Override
	public void travel(Vec3 travelVector) {
		// While clinging, tick copies the player's position each tick, so flight is skipped and
		// the mob's own velocity is zeroed to keep it from pulling against that position.
		if (this.entityData.get(CLINGING_PLAYER_ID) != -1) {
			this.setDeltaMovement(Vec3.ZERO);
			return;
		}
		super.travel(travelVector);
	}

	@Override
	public boolean doHurtTarget(Entity target) {
		boolean hasHurt = super.doHurtTarget(target);
		// Attaching needs a real hit on a player, a finished cooldown, and this mob not already
		// holding someone.
		if (hasHurt && target instanceof Player player) {
			if (this.attachCooldown <= 0
					&& this.entityData.get(CLINGING_PLAYER_ID) == -1) {

				// Looks for other Fleshwings holding this same player id, in the player's box
				// grown by 2 blocks on each side. A player who already has one on their face won't
				// get a second.
				boolean isFaceAlreadyOccupied = !this.level().getEntitiesOfClass(FleshwingEntity.class,
						player.getBoundingBox().inflate(2.0),
						fleshwing -> fleshwing != this
								&& fleshwing.entityData.get(CLINGING_PLAYER_ID) == player.getId()).isEmpty();

				if (!isFaceAlreadyOccupied) {
					this.entityData.set(CLINGING_PLAYER_ID, player.getId());
					this.playSound(SoundEvents.PHANTOM_BITE, 1.2F, 0.8F);
				}
			}
		}
		return hasHurt;
	}

	@Override
	public void tick() {
		super.tick();

		// The cooldown counts down first, so a value of 100 allows attaching again after 100
		// ticks.
		if (this.attachCooldown > 0) this.attachCooldown--;


		int targetId = this.entityData.get(CLINGING_PLAYER_ID);
		if (targetId != -1) {
			Entity targetEntity = this.level().getEntity(targetId);
			// If the player is gone or dead, or the cooldown is still running, the else branch
			// frees the slot on the server and the client gets the change by sync.
			if (targetEntity instanceof Player player && player.isAlive() && this.attachCooldown <= 0) {

				// Y привязан к глазам игрока. -0.15 блока вниз (чтобы вцепиться в голову)
				this.setPos(player.getX(), player.getEyeY() - 0.15D, player.getZ());
				// Copies the player's facing so the mob turns with the head it grips.
				this.setYRot(player.getYRot());
				this.setYHeadRot(player.getYRot());
				this.setXRot(player.getXRot());

				// ЕДИНСТВЕННЫЙ вектор движения - это движение игрока
				this.setDeltaMovement(player.getDeltaMovement());

				// Damage and release are decided only on the server, and the client just mirrors
				// the position.
				if (!this.level().isClientSide) {
					// Урон каждую секунду (20 тиков)
					if (this.tickCount % 20 == 0) {
						// tickCount % 20 == 0 fires on ticks 20, 40, 60 and so on, giving 1.5
						// damage per second. Each bite also applies 40 ticks of blindness at
						// amplifier 0 with particles hidden, so the next bite renews it before it
						// runs out.
						player.hurt(this.damageSources().mobAttack(this), 1.5F);
						player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 0, false, false));
						this.playSound(SoundEvents.PHANTOM_BITE, 1.0F, 0.9F);
					}

					// Если игрок присел (Shift)
					if (player.isCrouching()) {
						// Release clears the id, so travel runs normal flight again on the next
						// tick. It also sets the 100-tick cooldown and adds 0.5 of upward speed to
						// pop the mob off the head.
						this.entityData.set(CLINGING_PLAYER_ID, -1);
						this.attachCooldown = 100;
						this.setDeltaMovement(this.getDeltaMovement().add(0, 0.5D, 0));
						this.playSound(SoundEvents.PHANTOM_FLAP, 1.5F, 1.5F);
					}
				}
			} else if (!this.level().isClientSide) {
				this.entityData.set(CLINGING_PLAYER_ID, -1);
			}
		}
		if (this.level().isClientSide) {
			// startIfStopped does nothing while the animation runs, so the fly loop starts once
			// and keeps playing.
			this.flyAnimationState.startIfStopped(this.tickCount);
		}
	}

	@Override
	protected SoundEvent getAmbientSound() {
		return SoundEvents.PHANTOM_AMBIENT;
	}

	@Override
	protected SoundEvent getHurtSound(DamageSource damageSource) {
		return SoundEvents.HOGLIN_HURT;
	}

	@Override
	protected SoundEvent getDeathSound() {
		return SoundEvents.HOGLIN_DEATH;
	}

	public static boolean checkFleshwingSpawnRules(EntityType<FleshwingEntity> type, ServerLevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		// Needs a non-peaceful world and a pass from the standard mob checks. nextInt(55) then
		// returns 0 to 54, so only 1 in 55 of the remaining tries spawns.
		return level.getDifficulty() != Difficulty.PEACEFUL && Mob.checkMobSpawnRules(type, level, spawnType, pos, random)
				&& random.nextInt(55) == 0;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// Registered with no placement restriction on the motion-blocking-no-leaves heightmap, and
		// OR-combined with any other predicate for this type.
		event.register(CaveschaosModEntities.FLESHWING.get(), SpawnPlacementTypes.NO_RESTRICTIONS, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				FleshwingEntity::checkFleshwingSpawnRules, RegisterSpawnPlacementsEvent.Operation.OR);
	}
}
