// Stand-in for Minecraft's LivingEntity (host not available here): health, effects, jumping and fall damage as plain logic.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingEvent;
import net.neoforged.neoforge.event.entity.living.LivingFallEvent;
import net.neoforged.neoforge.event.entity.living.LivingShieldBlockEvent;

public abstract class LivingEntity extends Entity {
	private final Map<Holder<MobEffect>, MobEffectInstance> activeEffects = new HashMap<>();
	private float health = 20.0F;
	private final Map<Holder<Attribute>, AttributeInstance> attributes;
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	public int invulnerableTime;
	public int hurtTime;
	public int deathTime;
	protected boolean dead;
	protected float lastHurt;
	public float yBodyRot;
	public float yHeadRot;
	public float yHeadRotO;
	public float xxa;
	public float yya;
	public float zza;
	private float speed;
	private LivingEntity lastHurtByMob;
	private int lastHurtByMobTimestamp;
	protected ItemStack useItem = ItemStack.EMPTY;
	protected int useItemRemaining;
	private InteractionHand usedItemHand = InteractionHand.MAIN_HAND;
	public boolean swinging;
	public InteractionHand swingingArm;

	// Attributes come from EntityAttributeCreationEvent; a type nobody registered gets the plain living ones.
	protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
		this.attributes = (supplier != null ? supplier : createLivingAttributes().build()).createInstances();
		this.health = getMaxHealth();
	}

	public static AttributeSupplier.Builder createLivingAttributes() {
		return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR).add(Attributes.STEP_HEIGHT);
	}

	public AttributeInstance getAttribute(Holder<Attribute> attribute) {
		return attributes.get(attribute);
	}

	public double getAttributeValue(Holder<Attribute> attribute) {
		AttributeInstance instance = getAttribute(attribute);
		// A missing attribute falls back to its default value here, whereas Minecraft's attribute
		// map throws for an attribute the entity does not have.
		return instance == null ? attribute.value().getDefaultValue() : instance.getValue();
	}

	public float getMaxHealth() {
		return (float) getAttributeValue(Attributes.MAX_HEALTH);
	}

	public void heal(float amount) {
		if (getHealth() > 0)
			setHealth(getHealth() + amount);
	}

	@Override
	public boolean isPickable() {
		return !isRemoved();
	}

	@Override
	public boolean isPushable() {
		return isAlive();
	}

	public boolean isDeadOrDying() {
		return getHealth() <= 0;
	}

	public float getHealth() {
		return health;
	}

	public void setHealth(float health) {
		this.health = Math.max(0, Math.min(health, getMaxHealth()));
	}

	public boolean isAlive() {
		return !isRemoved() && health > 0;
	}

	// Invulnerability frames as the host keeps them: within 10 ticks of a hit only the part above the last hit lands.
	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (!isAlive() || level.isClientSide() || isInvulnerableTo(source))
			return false;
		if (amount > 0 && isDamageSourceBlocked(source) && !NeoForge.EVENT_BUS.post(new LivingShieldBlockEvent(this, source, amount)).isCanceled()) {
			hurtCurrentlyUsedShield(amount);
			return false;
		}
		if (invulnerableTime > 10) {
			if (amount <= lastHurt)
				return false;
			actuallyHurt(source, amount - lastHurt);
			lastHurt = amount;
		} else {
			lastHurt = amount;
			invulnerableTime = 20;
			hurtTime = 10;
			actuallyHurt(source, amount);
		}
		if (source.getEntity() instanceof LivingEntity attacker)
			setLastHurtByMob(attacker);
		if (isDeadOrDying())
			die(source);
		else
			playSound(getHurtSound(source), 1.0F, 1.0F);
		return true;
	}

	public boolean isInvulnerableTo(DamageSource source) {
		return isRemoved() || isInvulnerable() && !source.is(DamageTypes.FELL_OUT_OF_WORLD);
	}

	protected void actuallyHurt(DamageSource source, float amount) {
		boolean bypassesArmor = source.is(DamageTypes.FELL_OUT_OF_WORLD) || source.is(DamageTypes.MAGIC) || source.is(DamageTypes.ON_FIRE) || source.is(DamageTypes.DROWN) || source.is(DamageTypes.FALL);
		float armor = (float) getAttributeValue(Attributes.ARMOR);
		if (!bypassesArmor && armor > 0)
			amount *= 1.0F - Math.min(20.0F, Math.max(armor / 5.0F, armor - amount / 2.0F)) / 25.0F;
		setHealth(getHealth() - amount);
	}

	public void die(DamageSource source) {
		if (isRemoved() || dead)
			return;
		// Death only sets the flag and plays the sound; Minecraft also posts the death event,
		// drops loot and experience and changes the pose.
		dead = true;
		playSound(getDeathSound(), 1.0F, 1.0F);
	}

	protected void tickDeath() {
		if (++deathTime >= 20 && !level.isClientSide())
			discard();
	}

	@Override
	public void playSound(SoundEvent sound, float volume, float pitch) {
		if (sound != null)
			super.playSound(sound, volume, pitch);
	}

	protected SoundEvent getHurtSound(DamageSource source) {
		return null;
	}

	protected SoundEvent getDeathSound() {
		return null;
	}

	public LivingEntity getLastHurtByMob() {
		return lastHurtByMob;
	}

	public int getLastHurtByMobTimestamp() {
		return lastHurtByMobTimestamp;
	}

	public void setLastHurtByMob(LivingEntity attacker) {
		lastHurtByMob = attacker;
		lastHurtByMobTimestamp = tickCount;
	}

	public void knockback(double strength, double x, double z) {
		// No knockback event is posted, unlike NeoForge, which lets listeners change or cancel the
		// knockback.
		strength *= 1.0 - getAttributeValue(Attributes.KNOCKBACK_RESISTANCE);
		if (strength <= 0)
			return;
		Vec3 push = new Vec3(x, 0, z).normalize().scale(strength);
		Vec3 d = getDeltaMovement();
		setDeltaMovement(d.x / 2 - push.x, onGround() ? Math.min(0.4, d.y / 2 + strength) : d.y, d.z / 2 - push.z);
		hurtMarked = true;
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.EMPTY);
	}

	public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public static EquipmentSlot getSlotForHand(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND;
	}

	public ItemStack getItemInHand(InteractionHand hand) {
		return getItemBySlot(getSlotForHand(hand));
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		setItemSlot(getSlotForHand(hand), stack);
	}

	public ItemStack getMainHandItem() {
		return getItemInHand(InteractionHand.MAIN_HAND);
	}

	public ItemStack getOffhandItem() {
		return getItemInHand(InteractionHand.OFF_HAND);
	}

	public void swing(InteractionHand hand) {
		swinging = true;
		swingingArm = hand;
	}

	public void startUsingItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (!stack.isEmpty() && !isUsingItem()) {
			useItem = stack;
			useItemRemaining = stack.getUseDuration(this);
			usedItemHand = hand;
		}
	}

	public void stopUsingItem() {
		useItem = ItemStack.EMPTY;
		useItemRemaining = 0;
	}

	public boolean isUsingItem() {
		return !useItem.isEmpty();
	}

	public ItemStack getUseItem() {
		return useItem;
	}

	public InteractionHand getUsedItemHand() {
		return usedItemHand;
	}

	public int getUseItemRemainingTicks() {
		return useItemRemaining;
	}

	// Counts the use down while the same stack stays in the hand; at zero the item finishes.
	protected void updatingUsingItem() {
		if (!isUsingItem())
			return;
		if (getItemInHand(usedItemHand) != useItem)
			stopUsingItem();
		else if (--useItemRemaining == 0 && !level.isClientSide()) {
			ItemStack result = useItem.finishUsingItem(level, this);
			stopUsingItem();
			setItemInHand(usedItemHand, result);
		}
	}

	public boolean isBlocking() {
		return isUsingItem() && useItem.getItem() instanceof ShieldItem;
	}

	// Blocked when the shield is raised and the hit comes from in front.
	public boolean isDamageSourceBlocked(DamageSource source) {
		Entity direct = source.getDirectEntity();
		if (!isBlocking() || direct == null || source.is(DamageTypes.FELL_OUT_OF_WORLD))
			return false;
		double yaw = Math.toRadians(getYRot());
		Vec3 toSource = direct.position().subtract(position());
		return -Math.sin(yaw) * toSource.x + Math.cos(yaw) * toSource.z > 0;
	}

	protected void hurtCurrentlyUsedShield(float damage) {
		if (damage >= 3.0F)
			useItem.hurtAndBreak(1 + (int) damage, this, getSlotForHand(usedItemHand));
	}

	public float getScale() {
		// The scale is fixed at 1 in this stub, whereas Minecraft reads it from the scale
		// attribute.
		return 1.0F;
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public void setXxa(float xxa) {
		this.xxa = xxa;
	}

	public void setYya(float yya) {
		this.yya = yya;
	}

	public void setZza(float zza) {
		this.zza = zza;
	}

	@Override
	public float getYHeadRot() {
		return yHeadRot;
	}

	@Override
	public void setYHeadRot(float yHeadRot) {
		this.yHeadRot = yHeadRot;
	}

	@Override
	public void baseTick() {
		yHeadRotO = yHeadRot;
		super.baseTick();
		if (invulnerableTime > 0)
			invulnerableTime--;
		if (hurtTime > 0)
			hurtTime--;
		if (isDeadOrDying())
			tickDeath();
	}

	public void aiStep() {
		if (isDeadOrDying())
			xxa = yya = zza = 0;
		else if (!level.isClientSide())
			serverAiStep();
		travel(new Vec3(xxa, yya, zza));
	}

	protected void serverAiStep() {
	}

	// Plain motion: the input, turned by the yaw and scaled by the speed, adds to the delta; the entity moves by it; drag slows it. No gravity.
	public void travel(Vec3 input) {
		Vec3 d = getDeltaMovement();
		if (input.lengthSqr() > 1.0E-7) {
			double s = getSpeed(), sin = Math.sin(Math.toRadians(getYRot())), cos = Math.cos(Math.toRadians(getYRot()));
			double ix = input.x * s, iz = input.z * s;
			d = d.add(ix * cos - iz * sin, input.y * s, iz * cos + ix * sin);
		}
		move(d);
		setDeltaMovement(d.x * 0.546, d.y * 0.8, d.z * 0.546);
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		tag.putFloat("Health", getHealth());
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		if (tag.contains("Health"))
			setHealth(tag.getFloat("Health"));
	}

	public boolean hasEffect(Holder<MobEffect> effect) {
		return activeEffects.containsKey(effect);
	}

	public MobEffectInstance getEffect(Holder<MobEffect> effect) {
		return activeEffects.get(effect);
	}

	public boolean addEffect(MobEffectInstance instance) {
		// Any existing instance of the effect is simply replaced, without the merge of longer or
		// stronger effects, the applicability check or the effect events that Minecraft and
		// NeoForge run.
		activeEffects.put(instance.getEffect(), instance);
		return true;
	}

	public boolean removeEffect(Holder<MobEffect> effect) {
		return activeEffects.remove(effect) != null;
	}

	@Override
	public void tick() {
		super.tick();
		for (MobEffectInstance instance : new ArrayList<>(activeEffects.values()))
			if (!instance.tick(this))
				activeEffects.remove(instance.getEffect(), instance);
		updatingUsingItem();
		aiStep();
	}

	public void jumpFromGround() {
		// The jump power is fixed at 0.42, without the block jump factor or the jump-boost effect
		// that Minecraft adds.
		setDeltaMovement(getDeltaMovement().x, 0.42, getDeltaMovement().z);
		NeoForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
	}

	public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
		LivingFallEvent event = NeoForge.EVENT_BUS.post(new LivingFallEvent(this, distance, multiplier));
		if (event.isCanceled())
			return false;
		// The safe distance is fixed at 3 blocks, whereas Minecraft takes it from the
		// safe-fall-distance attribute and counts jump boost; for example, a distance of 5.5 with
		// multiplier 1 gives ceil(2.5) = 3 damage.
		int damage = (int) Math.ceil((event.getDistance() - 3.0F) * event.getDamageMultiplier());
		return damage > 0 && hurt(source, damage);
	}
}
