// Stand-in for Minecraft's Entity (host not available here): position, motion, attachments and saving as plain fields.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public abstract class Entity {
	private static int nextId;
	private final EntityType<?> type;
	private int id = ++nextId;
	private final UUID uuid = UUID.randomUUID();
	protected Level level;
	protected final RandomSource random = RandomSource.create();
	private double x, y, z;
	private Vec3 deltaMovement = Vec3.ZERO;
	private boolean onGround;
	protected boolean wasTouchingWater;
	public float fallDistance;
	private boolean removed;
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	protected final SynchedEntityData entityData;
	public int tickCount;
	public boolean noPhysics;
	public boolean hurtMarked;
	public boolean horizontalCollision;
	public float yRotO;
	public float xRotO;
	private float yRot;
	private float xRot;
	private AABB bb;
	private boolean noGravity;
	private boolean shiftKeyDown;
	private boolean invulnerable;
	private int airSupply = 300;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
		SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
		defineSynchedData(builder);
		this.entityData = builder.build();
		this.bb = makeBoundingBox();
	}

	protected void defineSynchedData(SynchedEntityData.Builder builder) {
	}

	public SynchedEntityData getEntityData() {
		return entityData;
	}

	public EntityType<?> getType() {
		return type;
	}

	public Level level() {
		return level;
	}

	public int getId() {
		return id;
	}

	// The client gives its copy of an entity the server's id.
	public void setId(int id) {
		this.id = id;
	}

	public UUID getUUID() {
		return uuid;
	}

	public RandomSource getRandom() {
		return random;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public Vec3 position() {
		return new Vec3(x, y, z);
	}

	public BlockPos blockPosition() {
		return BlockPos.containing(x, y, z);
	}

	public void setPos(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.bb = makeBoundingBox();
	}

	public void moveTo(double x, double y, double z, float yRot, float xRot) {
		setPos(x, y, z);
		setYRot(yRot);
		setXRot(xRot);
		yRotO = yRot;
		xRotO = xRot;
	}

	protected AABB makeBoundingBox() {
		double half = getBbWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
	}

	public AABB getBoundingBox() {
		return bb;
	}

	public void setBoundingBox(AABB bb) {
		this.bb = bb;
	}

	public float getBbWidth() {
		return type.getWidth();
	}

	public float getBbHeight() {
		return type.getHeight();
	}

	public float getEyeHeight() {
		return getBbHeight() * 0.85F;
	}

	public double getEyeY() {
		return y + getEyeHeight();
	}

	public Vec3 getEyePosition() {
		return new Vec3(x, getEyeY(), z);
	}

	/**
	 * The partial tick is ignored here and the current eye position is returned, unlike Minecraft,
	 * which interpolates between the previous and current position.
	 */
	public Vec3 getEyePosition(float partialTick) {
		return getEyePosition();
	}

	public Vec3 getLookAngle() {
		return getViewVector(1.0F);
	}

	public boolean isSpectator() {
		return false;
	}

	public double getY(double scale) {
		return y + getBbHeight() * scale;
	}

	public double distanceToSqr(double x, double y, double z) {
		double dx = this.x - x, dy = this.y - y, dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}

	public double distanceToSqr(Vec3 pos) {
		return distanceToSqr(pos.x, pos.y, pos.z);
	}

	public double distanceToSqr(Entity other) {
		return distanceToSqr(other.position());
	}

	public float distanceTo(Entity other) {
		return (float) Math.sqrt(distanceToSqr(other));
	}

	public float getYRot() {
		return yRot;
	}

	public void setYRot(float yRot) {
		this.yRot = yRot;
	}

	public float getXRot() {
		return xRot;
	}

	public void setXRot(float xRot) {
		this.xRot = xRot;
	}

	public float getViewXRot(float partialTick) {
		return partialTick == 1.0F ? xRot : xRotO + (xRot - xRotO) * partialTick;
	}

	public Vec3 getViewVector(float partialTick) {
		double pitch = Math.toRadians(getViewXRot(partialTick));
		double yaw = Math.toRadians(-(partialTick == 1.0F ? yRot : yRotO + (yRot - yRotO) * partialTick));
		return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float getYHeadRot() {
		return yRot;
	}

	public void setYHeadRot(float yHeadRot) {
	}

	// Plain movement: the position moves by the delta; a non-air block ahead stops the horizontal part, one below lands it.
	// Then, as in the host, a landing hands the fall to the block below (fallOn) and an entity on the ground steps on it (stepOn).
	public void move(Vec3 delta) {
		horizontalCollision = false;
		if (noPhysics) {
			setPos(x + delta.x, y + delta.y, z + delta.z);
			return;
		}
		double nx = x + delta.x, nz = z + delta.z, ny = y + delta.y;
		// Only the single block at the destination point is tested, not the whole bounding box
		// against block shapes, and there is no step-up, unlike Minecraft's collision.
		if ((delta.x != 0 || delta.z != 0) && isBlockedAt(nx, y + 0.01, nz)) {
			horizontalCollision = true;
			nx = x;
			nz = z;
		}
		if (delta.y < 0 && isBlockedAt(nx, ny, nz)) {
			ny = Math.floor(ny) + 1;
			onGround = true;
		} else if (delta.y != 0)
			onGround = false;
		setPos(nx, ny, nz);
		BlockPos below = BlockPos.containing(nx, ny - 0.2, nz);
		BlockState state = level.getBlockState(below);
		if (onGround) {
			if (fallDistance > 0)
				state.getBlock().fallOn(level, state, below, this, fallDistance);
			fallDistance = 0;
			state.getBlock().stepOn(level, below, state, this);
		} else if (delta.y < 0)
			fallDistance -= delta.y;
	}

	/**
	 * The mover type is ignored in this stub, whereas Minecraft handles pistons and shulker pushes
	 * differently.
	 */
	public void move(MoverType type, Vec3 delta) {
		move(delta);
	}

	public boolean isBlockedAt(double x, double y, double z) {
		return level.getBlockState(BlockPos.containing(x, y, z)).blocksMotion();
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void setNoGravity(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean isAlive() {
		return !removed;
	}

	public boolean isPickable() {
		return false;
	}

	public boolean isPushable() {
		return false;
	}

	public boolean isInvulnerable() {
		return invulnerable;
	}

	public void setInvulnerable(boolean invulnerable) {
		this.invulnerable = invulnerable;
	}

	public InteractionResult interact(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public InteractionResult interactAt(Player player, Vec3 vec, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public void playerTouch(Player player) {
	}

	public boolean causeFallDamage(float distance, float multiplier, DamageSource source) {
		return false;
	}

	public boolean isSuppressingBounce() {
		return false;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public boolean isCrouching() {
		return shiftKeyDown;
	}

	public int getAirSupply() {
		return airSupply;
	}

	public void setAirSupply(int airSupply) {
		this.airSupply = airSupply;
	}

	public int getMaxAirSupply() {
		return 300;
	}

	public ItemEntity spawnAtLocation(ItemStack stack) {
		return spawnAtLocation(stack, 0.0F);
	}

	public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
		if (stack.isEmpty() || level.isClientSide())
			return null;
		// No pickup delay is set on the dropped item, unlike Minecraft, which gives it the default
		// delay.
		ItemEntity item = new ItemEntity(level, x, y + yOffset, z, stack.copy());
		level.addFreshEntity(item);
		return item;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void setDeltaMovement(double x, double y, double z) {
		setDeltaMovement(new Vec3(x, y, z));
	}

	public boolean onGround() {
		return onGround;
	}

	public void setOnGround(boolean onGround) {
		this.onGround = onGround;
	}

	public boolean isInWater() {
		return wasTouchingWater;
	}

	public RegistryAccess registryAccess() {
		return level.registryAccess();
	}

	public DamageSources damageSources() {
		return level.damageSources();
	}

	public SoundSource getSoundSource() {
		return SoundSource.NEUTRAL;
	}

	public void playSound(SoundEvent sound, float volume, float pitch) {
		level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch);
	}

	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	public void tick() {
		baseTick();
	}

	public void baseTick() {
		yRotO = yRot;
		xRotO = xRot;
		tickCount++;
		// Only a water block at the entity's block position counts, so waterlogged blocks or water
		// elsewhere in the box are missed, unlike Minecraft's fluid check over the bounding box.
		wasTouchingWater = level.getBlockState(blockPosition()).is(Blocks.WATER);
	}

	public void discard() {
		removed = true;
	}

	public boolean isRemoved() {
		return removed;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(AttachmentType<T> type) {
		return (T) attachments.computeIfAbsent(type, t -> type.create());
	}

	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return getData(type.get());
	}

	public <T> void setData(Supplier<AttachmentType<T>> type, T value) {
		attachments.put(type.get(), value);
	}

	protected void addAdditionalSaveData(CompoundTag tag) {
	}

	protected void readAdditionalSaveData(CompoundTag tag) {
	}

	/**
	 * Only position, serializable attachments and the subclass data are written; Minecraft also
	 * saves motion, rotation, UUID, air, fire and other entity state.
	 */
	public CompoundTag saveWithoutId(CompoundTag tag) {
		tag.putDouble("X", x);
		tag.putDouble("Y", y);
		tag.putDouble("Z", z);
		CompoundTag saved = new CompoundTag();
		attachments.forEach((type, value) -> {
			if (type.serializable())
				saved.put(BuiltInRegistries.registry(NeoForgeRegistries.Keys.ATTACHMENT_TYPES).getKey(type).toString(), type.write(value, registryAccess()));
		});
		tag.put("neoforge:attachments", saved);
		addAdditionalSaveData(tag);
		return tag;
	}

	public void load(CompoundTag tag) {
		// The UUID is not read back, so a loaded entity keeps its fresh random one, unlike
		// Minecraft, which restores the saved UUID.
		setPos(tag.getDouble("X"), tag.getDouble("Y"), tag.getDouble("Z"));
		CompoundTag saved = tag.getCompound("neoforge:attachments");
		for (String key : saved.getAllKeys()) {
			AttachmentType<?> type = BuiltInRegistries.<AttachmentType<?>>registry(NeoForgeRegistries.Keys.ATTACHMENT_TYPES).get(ResourceLocation.parse(key));
			if (type != null)
				attachments.put(type, type.read(saved.getCompound(key), registryAccess()));
		}
		readAdditionalSaveData(tag);
	}
}
