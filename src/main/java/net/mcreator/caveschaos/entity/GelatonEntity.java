/*
 * Defines a hostile melee mob that can also be paid to trade. Right-clicking it with a chocolate
 * meowcoin takes the coin, puts a copy in its hand and starts a 35-tick countdown on the server.
 * During that time it stands still and neither attacks nor wanders, and it ignores further clicks.
 * When the countdown ends it drops one weighted-random stack of sweets. The trading flag is synced
 * data, read by the goal overrides, mobInteract, tick and the client animation. The flag and the
 * countdown are both saved, so a trade in progress resumes after a reload.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class GelatonEntity extends Monster {
	/**
	 * True while a trade is running. The goals read it on the server, and the client reads it to
	 * play the trading animation.
	 */
	private static final EntityDataAccessor<Boolean> DATA_IS_TRADING = SynchedEntityData.defineId(GelatonEntity.class,
			EntityDataSerializers.BOOLEAN);

	/**
	 * One reward option: an item, an inclusive count range from min to max, and a relative weight.
	 * The pool's weights add up to 864, so cookies come up 100/864 (about 12%) of the time and the
	 * pottery sherd 4/864 (under 0.5%).
	 */
	private static class RewardEntry {
		final Item item;
		final int min;
		final int max;
		final int weight;

		RewardEntry(Item item, int min, int max, int weight) {
			this.item = item;
			this.min = min;
			this.max = max;
			this.weight = weight;
		}
	}

	// Пул наград с учетом веса (weight)
	private static final RewardEntry[] REWARD_POOL = {new RewardEntry(Items.COOKIE, 2, 5, 100), new RewardEntry(Items.SUGAR, 5, 7, 100),
			new RewardEntry(Items.COCOA_BEANS, 4, 12, 80), new RewardEntry(CaveschaosModItems.CANDY_CANE_BLOCK.get(), 7, 16, 50),
			new RewardEntry(CaveschaosModItems.BANANA_CREAM_BLOCK.get(), 5, 10, 50), new RewardEntry(CaveschaosModItems.STRAWBERRY_CREAM_BLOCK.get(), 5, 10, 50),
			new RewardEntry(CaveschaosModItems.VANILLA_CREAM_BLOCK.get(), 5, 10, 50), new RewardEntry(CaveschaosModItems.CHOCOLATE_CREAM_BLOCK.get(), 5, 10, 50),
			new RewardEntry(CaveschaosModItems.WAFFLE_BLOCK.get(), 5, 10, 50), new RewardEntry(CaveschaosModItems.GINGERBREAD_BLOCK.get(), 5, 10, 50),
			new RewardEntry(CaveschaosModItems.CHOCOLATE_BLOCK.get(), 5, 10, 50), new RewardEntry(CaveschaosModItems.CANDY_CANE.get(), 1, 3, 40),
			new RewardEntry(CaveschaosModItems.MINT_CANDY.get(), 3, 5, 30), new RewardEntry(CaveschaosModItems.CHOCOLATE_BAR.get(), 1, 2, 30),
			new RewardEntry(CaveschaosModItems.CARAMEL_APPLE.get(), 1, 1, 30), new RewardEntry(CaveschaosModItems.MINT_TEA.get(), 1, 2, 15),
			new RewardEntry(CaveschaosModItems.MINT_CHERRY_LEAF.get(), 1, 1, 15), new RewardEntry(CaveschaosModItems.CREAMY_MEOW_CONE.get(), 1, 1, 15),
			new RewardEntry(CaveschaosModItems.ICE_CREAM_BARREL.get(), 1, 2, 5), new RewardEntry(CaveschaosModItems.CANDY_CANE_POTTERY_SHERD.get(), 1, 1, 4)};

	/**
	 * animationState0 loops while the mob is trading, and animationState1 plays once per arm
	 * swing. Both are driven only on the client.
	 */
	public final AnimationState animationState0 = new AnimationState();
	public final AnimationState animationState1 = new AnimationState();
	/**
	 * Server-side ticks left in the current trade. It is saved with the flag so a reload doesn't
	 * restart or lose the trade.
	 */
	private int tradeTimer = 0;

	public GelatonEntity(EntityType<GelatonEntity> type, Level level) {
		super(type, level);
		this.xpReward = 5;
		this.setNoAi(false);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_IS_TRADING, false);
	}

	public boolean isTrading() {
		return this.entityData.get(DATA_IS_TRADING);
	}

	public void setTrading(boolean trading) {
		this.entityData.set(DATA_IS_TRADING, trading);
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// Melee at priority 1 with 1.2 chase speed. The false flag drops the chase once the target
		// is out of sight.
		this.goalSelector.addGoal(1, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			public boolean canUse() {
				// Не бьет, пока идет обмен!
				return super.canUse() && !((GelatonEntity) this.mob).isTrading();
			}

			@Override
			public boolean canContinueToUse() {
				return super.canContinueToUse() && !((GelatonEntity) this.mob).isTrading();
			}

			@Override
			protected boolean canPerformAttack(LivingEntity pEnemy) {
				// A hit needs the attack cooldown to be ready, line of sight, and squared distance
				// under own width squared plus the target's width. For example, a 1.0-wide mob
				// against a 0.6-wide player gives 1.6, which is about 1.26 blocks.
				return this.isTimeToAttack() && this.mob.distanceToSqr(pEnemy) < (this.mob.getBbWidth() * this.mob.getBbWidth() + pEnemy.getBbWidth())
						&& this.mob.getSensing().hasLineOfSight(pEnemy);
			}
		});

		this.goalSelector.addGoal(2, new RandomStrollGoal(this, 1.0D) {
			@Override
			public boolean canUse() {
				// Не бродит, пока идет обмен!
				return super.canUse() && !((GelatonEntity) this.mob).isTrading();
			}
		});

		// Targets whoever hurt it, and setAlertOthers also turns nearby mobs of this type on that
		// attacker.
		this.targetSelector.addGoal(3, new HurtByTargetGoal(this).setAlertOthers());

		this.goalSelector.addGoal(4, new RandomLookAroundGoal(this));
		this.goalSelector.addGoal(5, new FloatGoal(this));
	}

	@Override
	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		ItemStack itemstack = player.getItemInHand(hand);

		// PASS lets the click fall through, so a second coin is not taken during a trade.
		if (this.isTrading()) {
			// Блокируем взаимодействие, пока идет обмен
			return InteractionResult.PASS;
		}

		if (itemstack.is(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get())) {
			if (!this.level().isClientSide) {
				// State changes only on the server. The trading flag and the held item reach
				// clients by sync.
				this.setTrading(true);
				// 35 ticks is about 1.75 seconds.
				this.tradeTimer = 35;
				// Shows a coin in the hand during the trade. This is a fresh stack, so it is
				// separate from the player's stack, which shrinks below.
				this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get()));

				// Остановка ИИ (очистка пути)
				this.getNavigation().stop();

				// Creative players keep their coin.
				if (!player.getAbilities().instabuild) itemstack.shrink(1);

				this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.NOTE_BLOCK_CHIME.value(), this.getSoundSource(), 1.0F, 1.0F);
			}
			return InteractionResult.sidedSuccess(this.level().isClientSide);
		}
		return super.mobInteract(player, hand);
	}

	@Override
	public void swing(InteractionHand hand) {
		super.swing(hand);
		// Запускаем анимацию взмаха только на клиенте
		if (this.level().isClientSide()) {
			// Runs on the client only, restarting the swing animation from the current tick.
			this.animationState1.start(this.tickCount);
		}
	}

	@Override
	public void tick() {
		super.tick();
		if (!this.level().isClientSide && this.isTrading()) {
			// The countdown runs only on the server, and navigation is stopped every tick so no
			// goal can start a path during the trade.
			this.tradeTimer--;

			// Фризим моба обязательно во время обмена.
			this.getNavigation().stop();

			// The decrement comes first, so a trade loaded with a timer of 0 or less ends on the
			// very next tick.
			if (this.tradeTimer <= 0) executeTradeEnd();
		}
		// анимации проигрываются на клиенте
		if (this.level().isClientSide()) {
			// animateWhen starts the loop when trading turns true and stops it when trading turns
			// false.
			this.animationState0.animateWhen(this.isTrading(), this.tickCount);
		}
	}

	private void executeTradeEnd() {
		this.setTrading(false);
		this.setItemSlot(EquipmentSlot.MAINHAND, ItemStack.EMPTY);

		// Взвешенный выбор
		int totalWeight = 0;
		for (RewardEntry entry : REWARD_POOL) totalWeight += entry.weight;

		// The roll is from 0 to 863. Subtracting weights in array order picks the entry whose band
		// holds it. For example, 150 minus the cookie's 100 leaves 50, and minus the sugar's 100
		// gives -50, so sugar is chosen.
		int randomValue = this.random.nextInt(totalWeight);
		// This is only a starting value. Because randomValue is always below the total, the loop
		// always breaks on some entry.
		RewardEntry chosenEntry = REWARD_POOL[0];

		for (RewardEntry entry : REWARD_POOL) {
			randomValue -= entry.weight;
			if (randomValue < 0) {
				chosenEntry = entry;
				break;
			}
		}

		int rewardCount = chosenEntry.min;
		if (chosenEntry.max > chosenEntry.min) {
			// The range includes both ends. Cocoa beans, with 4 to 12, roll nextInt(9) for 0 to 8
			// and give 4 to 12. Entries with min equal to max skip the roll.
			rewardCount += this.random.nextInt((chosenEntry.max - chosenEntry.min) + 1);
		}

		// Drops the stack as an item entity at the mob's position.
		this.spawnAtLocation(new ItemStack(chosenEntry.item, rewardCount));

		this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.ITEM_PICKUP, this.getSoundSource(), 1.0F, 1.0F);

		if (this.level() instanceof ServerLevel serverLevel) {
			// sendParticles broadcasts 7 happy-villager particles one block above the feet to the
			// watching clients.
			serverLevel.sendParticles(net.minecraft.core.particles.ParticleTypes.HAPPY_VILLAGER, this.getX(), this.getY() + 1.0, this.getZ(), 7, 0.2, 0.2, 0.2, 0.05);
		}
	}

	@Override
	public void addAdditionalSaveData(CompoundTag compound) {
		super.addAdditionalSaveData(compound);
		compound.putBoolean("IsTrading", this.isTrading());
		compound.putInt("TradeTimer", this.tradeTimer);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag compound) {
		super.readAdditionalSaveData(compound);
		this.setTrading(compound.getBoolean("IsTrading"));
		this.tradeTimer = compound.getInt("TradeTimer");
		// Puts the coin back in the hand for a restored trade, so it looks the same as before the
		// save.
		if (this.isTrading()) {
			this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get()));
		}
	}

	public SoundEvent getHurtSound(DamageSource damageSource) {
		return SoundEvents.POWDER_SNOW_HIT;
	}

	public SoundEvent getDeathSound() {
		return SoundEvents.POWDER_SNOW_BREAK;
	}

	public static void init(RegisterSpawnPlacementsEvent event) {
		// Ground placement on the motion-blocking-no-leaves heightmap. It needs a non-peaceful
		// world and the standard mob checks, then nextInt(25) == 0 lets 1 in 25 through. The
		// predicate is OR-combined with any other predicate for this type.
		event.register(CaveschaosModEntities.GELATON.get(), SpawnPlacementTypes.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				((entityType, level, reason, pos, random) -> level.getDifficulty() != Difficulty.PEACEFUL && Mob.checkMobSpawnRules(entityType, level, reason, pos,
						random) && random.nextInt(25) == 0), RegisterSpawnPlacementsEvent.Operation.OR);
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.25);
		builder = builder.add(Attributes.MAX_HEALTH, 20);
		builder = builder.add(Attributes.ARMOR, 2);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 3);
		builder = builder.add(Attributes.FOLLOW_RANGE, 16);
		// A step height of 0.6 lets it walk up slabs and half blocks without jumping.
		builder = builder.add(Attributes.STEP_HEIGHT, 0.6);
		return builder;
	}
}
