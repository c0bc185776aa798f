package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModEntities;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

/**
 * A glob of gastrith acid; where it lands it leaves an acid puddle.
 */
public class GastrithAcidSpitEntity extends ThrowableItemProjectile {
	public GastrithAcidSpitEntity(EntityType<? extends GastrithAcidSpitEntity> type, Level level) {
		super(type, level);
	}

	public GastrithAcidSpitEntity(Level level, LivingEntity shooter) {
		super(CaveschaosModEntities.GASTRITH_ACID_SPIT.get(), shooter, level);
	}

	@Override
	protected Item getDefaultItem() {
		return CaveschaosModItems.GASTRITH_ACID_SPIT.get();
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		// Damage and the puddle are server-only; the spit is removed inside spawnPuddle.
		if (!this.level().isClientSide()) {
			Entity target = result.getEntity();
			target.hurt(this.damageSources().thrown(this, this.getOwner()), 3.0F);
			// The puddle forms under the entity that was hit.
			this.spawnPuddle(target.getX(), target.getY(), target.getZ());
		}
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		if (!this.level().isClientSide()) {
			// On a top face the puddle lies on the block; against a side or the underside it drips
			// to the spot the spit reached.
			double y = result.getDirection() == Direction.UP ? result.getBlockPos().getY() + 1.0 : this.getY();
			this.spawnPuddle(result.getLocation().x, y, result.getLocation().z);
		}
	}

	/**
	 * Every path ends here: one puddle, one sound, then the spit is discarded.
	 */
	private void spawnPuddle(double x, double y, double z) {
		GastrithAcidPuddleEntity puddle = new GastrithAcidPuddleEntity(CaveschaosModEntities.GASTRITH_ACID_PUDDLE.get(), this.level());
		puddle.setPos(x, y, z);
		this.level().addFreshEntity(puddle);
		// The sound plays at the spit's position before it is removed.
		this.playSound(SoundEvents.GENERIC_BURN, 0.6F, 1.4F);
		this.discard();
	}
}
