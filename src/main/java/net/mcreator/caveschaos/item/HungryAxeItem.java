package net.mcreator.caveschaos.item;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * An axe that feeds on kills. A kill makes it satiated for SATIATED_TICKS (one minute).
 * IsSatiated in CUSTOM_DATA drives the "caveschaos:satiated" model property.
 */
public class HungryAxeItem extends AxeItem {
	/**
	 * Measured in game ticks against getGameTime, which advances 20 per second.
	 */
	private static final int SATIATED_TICKS = 1200;

	private static final Tier TOOL_TIER = new Tier() {
		@Override
		public int getUses() {
			return 560;
		}

		@Override
		public float getSpeed() {
			return 6.5f;
		}

		@Override
		public float getAttackDamageBonus() {
			return 0f;
		}

		@Override
		public TagKey<Block> getIncorrectBlocksForDrops() {
			return BlockTags.INCORRECT_FOR_IRON_TOOL;
		}

		@Override
		public int getEnchantmentValue() {
			return 12;
		}

		@Override
		public Ingredient getRepairIngredient() {
			return Ingredient.of(new ItemStack(CaveschaosModItems.TOOTH_SHARD.get()));
		}
	};

	public HungryAxeItem(Properties properties) {
		// Attack damage 8 and speed -3.1, like a heavy axe.
		super(TOOL_TIER, properties.attributes(DiggerItem.createAttributes(TOOL_TIER, 8f, -3.1f)));
	}

	/**
	 * A stack with no custom data, or without the key, reads as not satiated.
	 */
	private static boolean isSatiated(ItemStack stack) {
		CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
		return customData != null && customData.copyTag().getBoolean("IsSatiated");
	}

	/**
	 * Satiating sets the flag and the game time it wears off at; ending it clears both.
	 */
	private static void setSatiated(ItemStack stack, boolean satiated, long until) {
		// Edits a copy of the tag and writes it back, so other custom keys are kept and the change
		// registers as a new component.
		CompoundTag nbt = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		nbt.putBoolean("IsSatiated", satiated);
		nbt.putLong("SatiatedUntil", satiated ? until : 0L);
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(nbt));
	}

	@Override
	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		if (!attacker.level().isClientSide()) {
			// Read before the flag is set, so the eating sound plays only when a hungry axe turns
			// satiated.
			boolean wasSatiated = isSatiated(stack);
			// Called after the hit, so a target at zero health was killed by it. Every kill starts
			// the minute over.
			if (target.isDeadOrDying()) {
				// A kill at game time 5000 keeps it satiated until 6200.
				setSatiated(stack, true, attacker.level().getGameTime() + SATIATED_TICKS);
				if (!wasSatiated)
					attacker.level().playSound(null, attacker.getX(), attacker.getY(), attacker.getZ(), SoundEvents.GENERIC_EAT, SoundSource.PLAYERS, 1.0F, 0.8F);
			}
		}
		return super.hurtEnemy(stack, target, attacker);
	}

	@Override
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
		// The deadline is an absolute game time. Satiation left stored away therefore ends on the
		// first inventory tick after the deadline, however long that takes.
		super.inventoryTick(stack, level, entity, slot, selected);
		// Only written when the satiation wears off, so the held stack is not changed every tick.
		if (!level.isClientSide() && isSatiated(stack) && level.getGameTime() >= stack.get(DataComponents.CUSTOM_DATA).copyTag().getLong("SatiatedUntil"))
			setSatiated(stack, false, 0L);
	}

	/**
	 * Returning true replays the equip animation, which happens only on a slot change or a
	 * different item.
	 */
	@Override
	public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		// Turning satiated or hungry changes the stack's data but should not replay the equip.
		return slotChanged || !newStack.is(oldStack.getItem());
	}
}
