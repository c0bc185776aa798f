/*
 * Builds a sickle on the sword base. One anonymous Tier in a static field feeds both the super
 * constructor and createAttributes, so durability, mining speed, enchantability and the repair
 * item all come from that single object.
 */
package net.mcreator.caveschaos.item;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

public class CandyCaneSickleItem extends SwordItem {
	private static final Tier TOOL_TIER = new Tier() {
		@Override
		public int getUses() {
			return 420;
		}

		@Override
		public float getSpeed() {
			return 6f;
		}

		@Override
		public float getAttackDamageBonus() {
			return 0f;
		}

		@Override
		public TagKey<Block> getIncorrectBlocksForDrops() {
			// Blocks in this tag drop nothing when mined with the sickle, which caps its harvest
			// level at that of iron tools.
			return BlockTags.INCORRECT_FOR_IRON_TOOL;
		}

		@Override
		public int getEnchantmentValue() {
			return 14;
		}

		@Override
		public Ingredient getRepairIngredient() {
			// Repaired with candy cane shards in an anvil.
			return Ingredient.of(new ItemStack(CaveschaosModItems.CANDY_CANE_SHARD.get()));
		}
	};

	public CandyCaneSickleItem() {
		// Attack damage 5 and a quick swing, speed -2.2 relative to the base.
		super(TOOL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(TOOL_TIER, 5, -2.2f)));
	}
}
