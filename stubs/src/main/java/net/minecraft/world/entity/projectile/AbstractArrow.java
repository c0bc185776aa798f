// Stand-in for Minecraft's AbstractArrow (host not available here): flies like a throwable, sticks in the block it hits, hurts the entity it hits by its base damage.
package net.minecraft.world.entity.projectile;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
	protected boolean inGround;
	protected int inGroundTime;
	public Pickup pickup = Pickup.DISALLOWED;
	private double baseDamage = 2.0;
	private ItemStack pickupItemStack = ItemStack.EMPTY;
	private ItemStack firedFromWeapon;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
		this(type, level);
		setPos(x, y, z);
		this.pickupItemStack = pickupItemStack.isEmpty() ? getDefaultPickupItem() : pickupItemStack.copy();
		this.firedFromWeapon = firedFromWeapon == null ? null : firedFromWeapon.copy();
	}

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickupItemStack, ItemStack firedFromWeapon) {
		this(type, owner.getX(), owner.getEyeY() - 0.1, owner.getZ(), level, pickupItemStack, firedFromWeapon);
		setOwner(owner);
		if (owner instanceof Player player)
			pickup = player.getAbilities().instabuild ? Pickup.CREATIVE_ONLY : Pickup.ALLOWED;
	}

	public void setBaseDamage(double baseDamage) {
		this.baseDamage = baseDamage;
	}

	public double getBaseDamage() {
		return baseDamage;
	}

	protected ItemStack getDefaultPickupItem() {
		return ItemStack.EMPTY;
	}

	protected ItemStack getPickupItem() {
		return pickupItemStack.copy();
	}

	public boolean isInGround() {
		return inGround;
	}

	@Override
	protected double getDefaultGravity() {
		return 0.05;
	}

	@Override
	public void tick() {
		super.tick();
		if (inGround) {
			if (++inGroundTime >= 1200)
				discard();
			return;
		}
		Vec3 from = position();
		HitResult hit = noPhysics ? null : findHit(from, from.add(getDeltaMovement()));
		if (hit != null)
			onHit(hit);
		if (isRemoved() || inGround)
			return;
		// What the hit set (a bounce, a new heading) is what moves on.
		Vec3 at = position(), delta = getDeltaMovement();
		setDeltaMovement(delta.scale(isInWater() ? 0.6 : 0.99).add(0, -getGravity(), 0));
		setPos(at.x + delta.x, at.y + delta.y, at.z + delta.z);
	}

	@Override
	protected void onHitEntity(EntityHitResult result) {
		Entity target = result.getEntity();
		Entity owner = getOwner();
		if (target.hurt(damageSources().arrow(this, owner != null ? owner : this), (float) baseDamage)) {
			if (target instanceof LivingEntity living)
				doPostHurtEffects(living);
			playSound(SoundEvents.ARROW_HIT, 1.0F, 1.2F);
			discard();
		} else
			setDeltaMovement(getDeltaMovement().scale(-0.1));
	}

	// Sticks where it hit, just short of the block.
	@Override
	protected void onHitBlock(BlockHitResult result) {
		Vec3 at = result.getLocation().subtract(getDeltaMovement().normalize().scale(0.05));
		setPos(at.x, at.y, at.z);
		setDeltaMovement(Vec3.ZERO);
		inGround = true;
		playSound(SoundEvents.ARROW_HIT, 1.0F, 1.2F);
	}

	protected void doPostHurtEffects(LivingEntity target) {
	}

	public enum Pickup {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
