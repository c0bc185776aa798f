/*
 * Models a short-lived acid puddle that spreads, burns what stands in it, dries up and disappears,
 * and can be scooped into a bottle. Its age in ticks drives everything. The puddle grows from 0.1
 * to 1.0 over the first 20 ticks, holds at full size, shrinks to 0 over the last 30 ticks, and is
 * removed at age 200. Its size is a synced float for the renderer, while damage and removal run on
 * the server. Only age is saved, and the size is rebuilt from it on the next tick.
 */
package net.mcreator.caveschaos.entity;

import java.util.List;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GastrithAcidPuddleEntity extends Entity {
	/**
	 * Size synced to clients. It is recomputed every tick from age, so it is never written to the
	 * save data.
	 */
	private static final EntityDataAccessor<Float> SCALE = SynchedEntityData.defineId(GastrithAcidPuddleEntity.class, EntityDataSerializers.FLOAT);

	public static final int MAX_AGE = 200; // 10 секунд жизни
	/**
	 * Lifetime counter saved as "Age", separate from tickCount. It sets the size stage, the damage
	 * start and the removal.
	 */
	private int age = 0;

	public GastrithAcidPuddleEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		builder.define(SCALE, 0.1F); // Начальный размер капли
	}

	public float getPuddleScale() {
		return this.entityData.get(SCALE);
	}

	public void setPuddleScale(float scale) {
		this.entityData.set(SCALE, scale);
	}

	@Override
	public boolean isPickable() {
		return !this.isRemoved(); // ПКМ будет работать
	}

	@Override
	public void tick() {
		super.tick();
		this.age++;

		// Растекание: быстро расплывается, а потом медленно усыхает
		if (this.age <= 20) {
			// Example: age 10 gives 0.1 + 0.9 * 0.5 = 0.55, and age 20 gives exactly 1.0.
			this.setPuddleScale(0.1F + 0.9F * (this.age / 20.0F)); // Расплывается за 1 сек до размера 1.0
		} else if (this.age >= MAX_AGE - 30) {
			// Высыхает медленно, начиная со 170-го тика (за 1.5 сек)
			float fadeProgress = (MAX_AGE - this.age) / 30.0F;
			this.setPuddleScale(1.0F * fadeProgress);
		} else {
			this.setPuddleScale(1.0F);
		}

		// Повреждение
		if (!this.level().isClientSide && this.age > 10) {
			AABB boundingBox = this.getBoundingBox().inflate(0.2, 0.1, 0.2);
			List<LivingEntity> entities = this.level().getEntitiesOfClass(LivingEntity.class, boundingBox);
			for (LivingEntity entity : entities) {
				// The timing uses tickCount, not age, so all entities inside take 2 damage on the
				// same ticks, once every 10. The burn sound plays once per entity hit.
				if (this.tickCount % 10 == 0) { // Урон каждые 0.5 секунды
					entity.hurt(this.damageSources().generic(), 2.0F);
					this.playSound(SoundEvents.GENERIC_BURN, 0.5F, 1.5F);
				}
			}
		}

		if (this.age >= MAX_AGE) {
			// Removal happens only on the server, and the client copy goes away through the normal
			// entity sync.
			if (!this.level().isClientSide) this.discard();
		}
	}

	@Override
	public InteractionResult interactAt(Player player, Vec3 vec, InteractionHand hand) {
		ItemStack itemstack = player.getItemInHand(hand);

		if (itemstack.is(Items.GLASS_BOTTLE)) {
			this.playSound(SoundEvents.BOTTLE_FILL, 1.0F, 1.0F);

			if (!this.level().isClientSide) {
				ItemStack bottleStack = new ItemStack(CaveschaosModItems.GASTRITH_ACID_BOTTLE.get());

				// createFilledResult takes one bottle from the held stack and puts the acid bottle
				// in the hand or the inventory. The puddle is then gone, so it can be scooped only
				// once.
				player.setItemInHand(hand, ItemUtils.createFilledResult(itemstack, player, bottleStack));
				this.discard();
			}
			// Returns success on the client so the hand swings, and consume on the server, which
			// did the real work.
			return InteractionResult.sidedSuccess(this.level().isClientSide);
		}

		return super.interactAt(player, vec, hand);
	}


	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		this.age = tag.getInt("Age");
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putInt("Age", this.age);
	}
}
