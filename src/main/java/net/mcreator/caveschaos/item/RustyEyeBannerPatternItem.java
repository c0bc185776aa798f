/*
 * Banner pattern item that makes available every pattern in the caveschaos pattern tag given to
 * the base class. It stacks to one and takes its pattern-name text from its own description id
 * with a suffix added.
 */
package net.mcreator.caveschaos.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.BannerPatternItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.entity.BannerPattern;

public class RustyEyeBannerPatternItem extends BannerPatternItem
{
	/**
	 * Whichever patterns the data tag lists at this location are what the item unlocks.
	 */
	public static final TagKey<BannerPattern> PROVIDED_PATTERNS = TagKey.create(Registries.BANNER_PATTERN, ResourceLocation.fromNamespaceAndPath("caveschaos", "pattern_item/rusty_eye_banner_pattern"));

	public RustyEyeBannerPatternItem()
	{
		super(PROVIDED_PATTERNS, new Item.Properties().stacksTo(1));
	}

	@Override
	public MutableComponent getDisplayName()
	{
		// If the description id is X, the shown text uses the translation key X.patterns.
		return Component.translatable(getDescriptionId() + ".patterns");
	}
}
