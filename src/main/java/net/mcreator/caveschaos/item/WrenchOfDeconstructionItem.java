package net.mcreator.caveschaos.item;

import net.minecraft.world.item.Item;

/**
 * A tool with no behaviour of its own: quest NPCs check for it in mobInteract and remove
 * themselves when right-clicked with it.
 */
public class WrenchOfDeconstructionItem extends Item {
	/**
	 * Holds one per stack and does nothing when used.
	 */
	public WrenchOfDeconstructionItem() {
		super(new Item.Properties().stacksTo(1));
	}
}
