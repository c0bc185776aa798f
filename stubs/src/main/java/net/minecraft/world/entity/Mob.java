// Stand-in for Minecraft's Mob (host not available here): goals, target, move/look control and straight-line navigation, run each server tick.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.pathfinder.PathType;

public abstract class Mob extends LivingEntity {
	public final GoalSelector goalSelector = new GoalSelector();
	public final GoalSelector targetSelector = new GoalSelector();
	protected MoveControl moveControl;
	protected LookControl lookControl;
	protected PathNavigation navigation;
	private final Sensing sensing;
	protected int xpReward;
	private LivingEntity target;
	private boolean noAi;
	private boolean persistenceRequired;
	private final Map<PathType, Float> pathfindingMalus = new EnumMap<>(PathType.class);

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		moveControl = new MoveControl(this);
		lookControl = new LookControl(this);
		navigation = createNavigation(level);
		sensing = new Sensing(this);
		if (level != null && !level.isClientSide())
			registerGoals();
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
	}

	// Host rule: a spawner always may; otherwise the block below must take the spawn.
	public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
		return spawnType == MobSpawnType.SPAWNER || level.getBlockState(pos.below()).isValidSpawn(level, pos.below(), type);
	}

	protected void registerGoals() {
	}

	protected PathNavigation createNavigation(Level level) {
		return new PathNavigation(this, level);
	}

	public PathNavigation getNavigation() {
		return navigation;
	}

	public MoveControl getMoveControl() {
		return moveControl;
	}

	public LookControl getLookControl() {
		return lookControl;
	}

	public Sensing getSensing() {
		return sensing;
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}

	public boolean isNoAi() {
		return noAi;
	}

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean isPersistenceRequired() {
		return persistenceRequired;
	}

	public void setPersistenceRequired() {
		persistenceRequired = true;
	}

	public float getPathfindingMalus(PathType type) {
		return pathfindingMalus.getOrDefault(type, 0.0F);
	}

	public void setPathfindingMalus(PathType type, float malus) {
		pathfindingMalus.put(type, malus);
	}

	public boolean shouldDespawnInPeaceful() {
		return false;
	}

	public boolean checkSpawnObstruction(LevelReader level) {
		// This always reports no obstruction, unlike Minecraft, which refuses a spawn in liquid or
		// overlapping other entities.
		return true;
	}

	protected boolean isSunBurnTick() {
		return false;
	}

	protected SoundEvent getAmbientSound() {
		return null;
	}

	@Override
	public void setSpeed(float speed) {
		super.setSpeed(speed);
		setZza(speed);
	}

	@Override
	public InteractionResult interact(Player player, InteractionHand hand) {
		return mobInteract(player, hand);
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	public boolean doHurtTarget(Entity target) {
		// Only the damage is dealt, without the attack knockback, enchantment effects or last-hurt
		// bookkeeping that Minecraft adds.
		return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
	}

	public boolean isWithinMeleeAttackRange(LivingEntity target) {
		double reach = Math.sqrt(2.04) - 0.6;
		return getBoundingBox().inflate(reach, 0.0, reach).intersects(target.getBoundingBox());
	}

	// On peaceful, mobs that should go are removed; otherwise target goals, goals, navigation and controls run.
	@Override
	protected void serverAiStep() {
		if (level.getDifficulty() == Difficulty.PEACEFUL && shouldDespawnInPeaceful()) {
			discard();
			return;
		}
		if (noAi)
			return;
		// Sensing is not ticked here, whereas Minecraft ticks it first each step so its
		// line-of-sight cache is cleared.
		targetSelector.tick();
		goalSelector.tick();
		navigation.tick();
		moveControl.tick();
		lookControl.tick();
	}
}
