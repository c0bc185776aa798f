/*
 * Fires an arrow-based cherry that leaves nothing to pick up. On an entity hit or a block hit, the
 * superclass hit logic runs first and burst() follows. burst() sets off a small blast on the
 * server and removes the projectile on both sides. Base damage of 8 feeds the arrow's own impact,
 * the blast comes on top of it, and the usual arrow-hit sound is muted.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Glazed Eye ammo 2: a fast cherry bomb that bursts in a small blast that breaks no blocks.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class CherryProjectileEntity extends AbstractArrow implements ItemSupplier {

	/**
	 * Both constructors set base damage to 8, so the shot hits equally hard however it was
	 * created.
	 */
	public CherryProjectileEntity(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
		this.setBaseDamage(8.0D);
	}

	public CherryProjectileEntity(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level, ItemStack weapon) {
		// An empty pickup stack is passed, matching getDefaultPickupItem, so nothing can be
		// collected after impact.
		super(type, shooter, level, ItemStack.EMPTY, weapon);
		this.setBaseDamage(8.0D);
	}

	@Override
	public ItemStack getItem() {
		// A fresh stack on each call supplies the item the projectile is drawn as.
		return new ItemStack(CaveschaosModItems.MARASCHINO_CHERRY.get());
	}

	@Override
	public void playSound(SoundEvent sound, float volume, float pitch) {
		// The identity compare against the shared constant drops only the arrow thud; every other
		// sound still plays.
		if (sound == SoundEvents.ARROW_HIT) {
			return;
		}
		super.playSound(sound, volume, pitch);
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		super.onHitEntity(result);
		// This runs after the arrow's own impact handling, so the blast follows the direct hit.
		this.burst();
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		this.burst();
	}

	private void burst() {
		if (!this.level().isClientSide()) {
			// Radius 1.5 with NONE interaction: hurts what is near, credited to the shooter, and
			// leaves the blocks alone.
			this.level().explode(this, this.damageSources().explosion(this, this.getOwner()), null, this.getX(), this.getY(), this.getZ(), 1.5F, false, Level.ExplosionInteraction.NONE);
		}
		// Discard sits outside the server check, so the client copy is removed at impact too.
		this.discard();
	}
}
