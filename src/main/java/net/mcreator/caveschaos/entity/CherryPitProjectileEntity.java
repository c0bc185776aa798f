/*
 * Models a thrown pit that deals 3 damage to the entity it strikes and removes itself on its first
 * entity or block contact. Both hooks call the superclass first and then act. Damage and removal
 * after an entity hit run only on the server, while a block hit discards on both sides.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * A spat cherry pit: a small thrown hit that is gone once it lands.
 */
public class CherryPitProjectileEntity extends ThrowableItemProjectile {
	/**
	 * Ownerless form: no shooter is recorded, so its damage credits no owner.
	 */
	public CherryPitProjectileEntity(EntityType<? extends CherryPitProjectileEntity> type, Level level) {
		super(type, level);
	}

	/**
	 * Throwing form: the superclass records the shooter as owner, and the damage source in
	 * onHitEntity later credits that owner.
	 */
	public CherryPitProjectileEntity(Level level, LivingEntity shooter) {
		super(CaveschaosModEntities.CHERRY_PIT_PROJECTILE.get(), shooter, level);
	}

	@Override
	protected Item getDefaultItem() {
		return CaveschaosModItems.CHERRY_PIT.get();
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		if (!this.level().isClientSide()) {
			// The source names the pit as the direct cause and the owner as the attacker; 3.0
			// damage is 1.5 hearts.
			result.getEntity().hurt(this.damageSources().thrown(this, this.getOwner()), 3.0F);
			this.discard();
		}
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		this.discard();
	}
}
