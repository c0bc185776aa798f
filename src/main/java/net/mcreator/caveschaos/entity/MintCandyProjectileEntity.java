/*
 * Fires an arrow-based candy with 10 base damage that leaves nothing to pick up. Both hit hooks
 * run the superclass first and then shatter(). shatter() sends item particles from the server,
 * plays a snow-hit sound and removes the projectile. An entity hit also applies effects on the
 * server: to the target if it is living, and to the owner if it is living. The usual arrow-hit
 * sound is suppressed.
 */
package net.mcreator.caveschaos.entity;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.mcreator.caveschaos.init.CaveschaosModMobEffects;
import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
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
 * Glazed Eye ammo 3: the fastest, straightest shot. It chills what it hits and calms the shooter
 * with Mint Tranquility.
 */
@OnlyIn(value = Dist.CLIENT, _interface = ItemSupplier.class)
public class MintCandyProjectileEntity extends AbstractArrow implements ItemSupplier {

	public MintCandyProjectileEntity(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
		this.setBaseDamage(10.0D);
	}

	public MintCandyProjectileEntity(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level, ItemStack weapon) {
		// An empty pickup stack, matching getDefaultPickupItem, so nothing is collected after
		// landing.
		super(type, shooter, level, ItemStack.EMPTY, weapon);
		this.setBaseDamage(10.0D);
	}

	@Override
	public ItemStack getItem() {
		// Also used as the particle texture in shatter(), so the shards look like the candy.
		return new ItemStack(CaveschaosModItems.MINT_CANDY.get());
	}

	@Override
	public void playSound(SoundEvent sound, float volume, float pitch) {
		// The identity check drops only the arrow thud, so the snow-hit sound from shatter() plays
		// alone.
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
		if (!this.level().isClientSide()) {
			// Slowness II for 5 s on the target; Mint Tranquility for 10 s on the shooter.
			if (result.getEntity() instanceof LivingEntity target) {
				// Applied whenever the entity is living, whether or not the arrow damage landed.
				target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 1));
			}
			// Any living owner qualifies; a projectile without an owner applies no effect here.
			if (this.getOwner() instanceof LivingEntity shooter) {
				shooter.addEffect(new MobEffectInstance(CaveschaosModMobEffects.MINT_TRANQUILITY, 200, 0));
			}
		}
		this.shatter();
	}

	@Override
	protected void onHitBlock(BlockHitResult result) {
		super.onHitBlock(result);
		this.shatter();
	}

	private void shatter() {
		if (this.level() instanceof ServerLevel serverLevel) {
			// Ten particles, spread 0.2 blocks per axis at speed 0.08, sent from the server so
			// that nearby clients see them.
			serverLevel.sendParticles(new ItemParticleOption(ParticleTypes.ITEM, this.getItem()), this.getX(), this.getY(), this.getZ(), 10, 0.2, 0.2, 0.2, 0.08);
		}
		// A null player means every nearby player hears the sound, the shooter included.
		this.level().playSound(null, this.getX(), this.getY(), this.getZ(), SoundEvents.POWDER_SNOW_HIT, SoundSource.NEUTRAL, 1.0F, 1.6F);
		// Removal runs on both sides.
		this.discard();
	}
}
