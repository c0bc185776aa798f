package net.mcreator.caveschaos.item;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;

/**
 * One class for all four pieces; the slot comes from the type and the durability from the
 * properties given in CaveschaosModArmor.
 */
public class SymbioticHuskArmorItem extends ArmorItem {
	/**
	 * The material sets defence, toughness and repair item. This class adds no behaviour of its
	 * own.
	 */
	public SymbioticHuskArmorItem(Holder<ArmorMaterial> material, ArmorItem.Type type, Properties properties) {
		super(material, type, properties);
	}
}
