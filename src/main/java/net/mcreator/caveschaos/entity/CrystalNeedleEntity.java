/*
 * Defines an arrow-like needle with 3 base damage that is drawn as, and can be collected as, the
 * crystal needle item. Its fired stack, rendered stack and default pickup all come from the same
 * registered item. Landing in a block adds an amethyst chime on top of the normal arrow landing.
 */
package net.mcreator.caveschaos.entity;

import javax.annotation.Nullable;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

/**
 * Crystal needle shot by the Clink and the Shardcaster; flies like an arrow and is drawn as the
 * crystal needle item.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class CrystalNeedleEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * This is the base value, which the arrow superclass scales by flight speed on impact.
	 */
	public CrystalNeedleEntity(EntityType<? extends CrystalNeedleEntity> type, Level world) {
		super(type, world);
		this.setBaseDamage(3.0);
	}

	public CrystalNeedleEntity(EntityType<? extends CrystalNeedleEntity> type, LivingEntity entity, Level world, @Nullable ItemStack firedFromWeapon) {
		// A needle item is handed over as the pickup stack, so a needle that sticks can be
		// collected as one needle where pickup is allowed.
		super(type, entity, world, new ItemStack(CaveschaosModItems.CRYSTAL_NEEDLE_ITEM.get()), firedFromWeapon);
		this.setBaseDamage(3.0);
	}

	@Override
	public ItemStack getItem() {
		return new ItemStack(CaveschaosModItems.CRYSTAL_NEEDLE_ITEM.get());
	}

	@Override
	protected ItemStack getDefaultPickupItem() {
		return new ItemStack(CaveschaosModItems.CRYSTAL_NEEDLE_ITEM.get());
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		// Played after the superclass has handled sticking and its own sound; pitch 1.4 raises the
		// chime.
		this.playSound(SoundEvents.AMETHYST_CLUSTER_HIT, 0.6F, 1.4F);
	}
}
