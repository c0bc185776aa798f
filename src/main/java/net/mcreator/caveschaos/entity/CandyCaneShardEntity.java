/*
 * Runs a thrown candy cane shard that does 4 damage to an entity it hits and breaks on blocks with
 * a chime.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * Sharp candy cane splinter, scattered by an exploding candy cane bomb; breaks on whatever it hits.
 */
public class CandyCaneShardEntity extends ThrowableItemProjectile {
	public CandyCaneShardEntity(EntityType<? extends CandyCaneShardEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * Builds a shard fired by the given entity, using the registered shard type.
	 */
	public CandyCaneShardEntity(Level level, LivingEntity shooter) {
		super(CaveschaosModEntities.CANDY_CANE_SHARD.get(), shooter, level);
	}

	@Override
	protected Item getDefaultItem() {
		// The item shown for the shard in flight.
		return CaveschaosModItems.CANDY_CANE_SHARD.get();
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		if (!this.level().isClientSide()) {
			// Damage is thrown-type with the owner as attacker; both damage and removal happen
			// only on the server.
			result.getEntity().hurt(this.damageSources().thrown(this, this.getOwner()), 4.0F);
			this.discard();
		}
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		// Unlike an entity hit, the sound and removal here run on both sides.
		this.playSound(SoundEvents.AMETHYST_CLUSTER_HIT, 0.5F, 1.8F);
		this.discard();
	}
}
