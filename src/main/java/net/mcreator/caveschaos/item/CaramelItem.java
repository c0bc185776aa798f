/*
 * A bucket of the caramel fluid that stacks to one and leaves an empty bucket behind when used in
 * crafting.
 */
package net.mcreator.caveschaos.item;

import net.mcreator.caveschaos.init.CaveschaosModFluids;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class CaramelItem extends BucketItem {
	public CaramelItem() {
		super(CaveschaosModFluids.CARAMEL.get(), new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1));
	}
}
