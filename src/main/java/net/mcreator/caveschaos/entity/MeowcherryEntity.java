/*
 * Builds a passive mob with two synced flags, sitting and leaf grown, which the server changes and
 * the client reads to play animations. On the server, tick() counts the regrowth timer while the
 * leaf is missing and runs the sit cycle. When idle, the mob may sit for a random time and holds
 * still until that time runs out; any damage taken stands it up. Right-clicking while the leaf is
 * grown drops a leaf item, clears the flag and restarts the timer. Leaf state and timer are saved;
 * sitting is not.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Passive cherry cat that sits down now and then. A mint cherry leaf grows on it over time; right-
 * clicking a grown one picks the leaf, which regrows in 2 to 4 minutes.
 */
public class MeowcherryEntity extends PathfinderMob {
	/**
	 * Synced so that the client can animate the sit and knows the leaf state.
	 */
	private static final EntityDataAccessor<Boolean> SITTING = SynchedEntityData.defineId(MeowcherryEntity.class, EntityDataSerializers.BOOLEAN);
	private static final EntityDataAccessor<Boolean> LEAF_GROWN = SynchedEntityData.defineId(MeowcherryEntity.class, EntityDataSerializers.BOOLEAN);

	public final AnimationState animationState1 = new AnimationState(); // sit
	public final AnimationState animationState2 = new AnimationState(); // stand up

	/**
	 * Remaining sit ticks, counted on the server.
	 */
	private int sitTicks = 0;
	/**
	 * Regrowth countdown, counted on the server while the leaf is missing.
	 */
	private int leafTimer = 1200;
	/**
	 * Client-side memory of last tick's sitting state, used to catch the moment the mob stands up.
	 */
	private boolean wasSitting = false;

	public MeowcherryEntity(EntityType<MeowcherryEntity> type, Level world) {
		super(type, world);
		setNoAi(false);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(SITTING, false);
		builder.define(LEAF_GROWN, true);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		this.goalSelector.addGoal(0, new FloatGoal(this));
		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean canUse() {
				// Strolling is blocked while sitting, so a seated cat stays put.
				return !isSitting() && super.canUse();
			}
		});
		this.goalSelector.addGoal(3, new LookAtPlayerGoal(this, Player.class, 6.0F));
		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
	}

	public boolean isSitting() {
		return this.entityData.get(SITTING);
	}

	public boolean isLeafGrown() {
		return this.entityData.get(LEAF_GROWN);
	}

	@Override
	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		// Without a grown leaf, the click falls through to the default handling.
		if (!isLeafGrown())
			return super.mobInteract(player, hand);
		if (!this.level().isClientSide()) {
			this.spawnAtLocation(new ItemStack(CaveschaosModItems.MINT_CHERRY_LEAF.get()));
			this.entityData.set(LEAF_GROWN, false);
			// nextInt(2400) adds 0 to 2399, giving 2400 to 4799 ticks.
			this.leafTimer = 2400 + this.getRandom().nextInt(2400);
			this.playSound(SoundEvents.ITEM_PICKUP, 1.0F, 1.2F);
		}
		// Succeeds on both sides: the client treats the click as a success and the server treats
		// it as consumed.
		return InteractionResult.sidedSuccess(this.level().isClientSide());
	}

	@Override
	public void tick() {
		super.tick();
		boolean sitting = isSitting();
		if (this.level().isClientSide()) {
			// animateWhen starts the sit animation once the flag turns true and stops it when the
			// flag clears.
			this.animationState1.animateWhen(sitting, this.tickCount);
			// The stand-up animation starts only on the tick the flag turns false.
			if (sitting)
				this.animationState2.stop();
			else if (this.wasSitting)
				this.animationState2.start(this.tickCount);
			this.wasSitting = sitting;
			return;
		}
		// Pre-decrement: a timer of 2400 sets the flag 2400 ticks after picking.
		if (!isLeafGrown() && --this.leafTimer <= 0)
			this.entityData.set(LEAF_GROWN, true);
		if (sitting) {
			// Stopping on every tick keeps any leftover path from moving it while seated.
			this.getNavigation().stop();
			if (--this.sitTicks <= 0)
				this.entityData.set(SITTING, false);
		} else if (this.getNavigation().isDone() && this.getRandom().nextInt(400) == 0) {
			// Sits for 5 to 15 seconds.
			this.entityData.set(SITTING, true);
			// Reached only when idle, at a 1 in 400 chance per tick, about once per 20 seconds of
			// idling; the sit lasts 100 to 299 ticks.
			this.sitTicks = 100 + this.getRandom().nextInt(200);
		}
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		// Only damage that actually lands makes the cat stand up.
		boolean hurt = super.hurt(source, amount);
		if (hurt)
			this.entityData.set(SITTING, false);
		return hurt;
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putBoolean("LeafGrown", isLeafGrown());
		tag.putInt("LeafTimer", this.leafTimer);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		// A missing key reads as false and 0, so such a save loads with no leaf; the timer drops
		// to -1 on the next server tick and the leaf grows back.
		this.entityData.set(LEAF_GROWN, tag.getBoolean("LeafGrown"));
		this.leafTimer = tag.getInt("LeafTimer");
	}

	@Override
	public SoundEvent getHurtSound(DamageSource ds) {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.cat.hurt"));
	}

	@Override
	public SoundEvent getDeathSound() {
		return BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("entity.cat.death"));
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes()
				.add(Attributes.MAX_HEALTH, 12.0)
				.add(Attributes.MOVEMENT_SPEED, 0.25);
	}
}
