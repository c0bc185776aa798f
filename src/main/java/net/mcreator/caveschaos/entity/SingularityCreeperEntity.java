/*
 * Runs a creeper-like mob whose fuse is a plain field, handled entirely on the server in tick. A
 * fuse of -1 means unlit. The fuse lights once a live target is within 3 blocks, and goes out
 * again if the target dies, is lost or gets more than 8 blocks away. While it is lit, each tick
 * stops the mob, pulls nearby living entities toward it, and counts down; at zero it explodes and
 * removes itself. The field is not saved, so a reloaded creeper starts unlit.
 */
package net.mcreator.caveschaos.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Creeper with a collapsing core: within 3 blocks of its target it lights a 40-tick fuse, pulling
 * every living thing within 8 blocks toward itself, then explodes (power 3.5).
 */
public class SingularityCreeperEntity extends Monster {
	/**
	 * -1 means unlit; values from 1 to 40 are the ticks left before the blast.
	 */
	private int fuse = -1;

	public SingularityCreeperEntity(EntityType<SingularityCreeperEntity> type, Level world) {
		super(type, world);
		xpReward = 8;
		setNoAi(false);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(0, new FloatGoal(this));
		// Melee attack lets it walk up to the target so the fuse can light.
		this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0, false));
		this.goalSelector.addGoal(3, new RandomStrollGoal(this, 0.8));
		this.goalSelector.addGoal(4, new LookAtPlayerGoal(this, Player.class, 8.0F));
		// The nearest player is ranked ahead of retaliation in the target selector.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.targetSelector.addGoal(2, new HurtByTargetGoal(this));
	}

	@Override
	public void tick() {
		super.tick();
		// Clients and dead creepers do nothing here, so the fuse only runs on a live server-side
		// mob.
		if (this.level().isClientSide() || !this.isAlive())
			return;
		LivingEntity target = this.getTarget();
		if (this.fuse < 0) {
			if (target != null && target.isAlive() && this.distanceToSqr(target) < 9.0) {
				this.fuse = 40;
				this.playSound(SoundEvents.CREEPER_PRIMED, 1.0F, 0.5F);
			}
			// The lighting tick returns before any pull, so the first pull comes one tick later
			// and there are exactly 40 pulling ticks before the blast.
			return;
		}
		// The fuse goes out if the target gets more than 8 blocks away.
		if (target == null || !target.isAlive() || this.distanceToSqr(target) > 64.0) {
			this.fuse = -1;
			return;
		}
		this.getNavigation().stop();
		// inflate(8.0) makes a box, so entities near its corners, up to about 8 * sqrt(3) blocks
		// away in each axis combined, are pulled as well; the creeper itself is excluded.
		for (LivingEntity entity : this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(8.0), e -> e != this)) {
			// Players in creative or spectator mode are not pulled.
			if (entity instanceof Player player && (player.isCreative() || player.isSpectator()))
				continue;
			Vec3 pull = this.position().subtract(entity.position());
			// Skips entities almost at the creeper's position, where the direction would be too
			// short to normalize.
			if (pull.lengthSqr() > 1.0E-4) {
				// Adds 0.08 per tick toward the creeper, on top of the entity's own motion.
				entity.setDeltaMovement(entity.getDeltaMovement().add(pull.normalize().scale(0.08)));
				// Marks the entity so its changed velocity is sent to clients, which players need
				// to feel the pull.
				entity.hurtMarked = true;
			}
		}
		if (--this.fuse <= 0) {
			// Mob interaction means whether blocks break follows the world's mob griefing setting.
			this.level().explode(this, this.getX(), this.getY(), this.getZ(), 3.5F, Level.ExplosionInteraction.MOB);
			this.discard();
		}
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.creeper.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.creeper.death"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Monster.createMonsterAttributes()
				.add(Attributes.MAX_HEALTH, 24.0)
				.add(Attributes.MOVEMENT_SPEED, 0.25);
	}
}
