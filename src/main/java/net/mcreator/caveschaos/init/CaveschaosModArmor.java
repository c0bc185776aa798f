/*
 * Registers the four symbiotic husk armor pieces as items in the caveschaos namespace. All four
 * share SymbioticArmorMaterial.SYMBIOTIC_HUSK and differ only in slot and durability. The items
 * exist only once REGISTRY has been attached to the mod event bus.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.item.SymbioticArmorMaterial;
import net.mcreator.caveschaos.item.SymbioticHuskArmorItem;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CaveschaosModArmor {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems("caveschaos");
	/**
	 * Each supplier runs at registration time, not when this class loads. The fields are typed as
	 * Item, so callers that need SymbioticHuskArmorItem must cast. Durabilities are 165, 240, 225
	 * and 195 for helmet, chestplate, leggings and boots.
	 */
	public static final DeferredItem<Item> SYMBIOTIC_HUSK_HELMET = REGISTRY.register("symbiotic_husk_helmet", () -> new SymbioticHuskArmorItem(SymbioticArmorMaterial.SYMBIOTIC_HUSK, ArmorItem.Type.HELMET, new Item.Properties().durability(165)));
	public static final DeferredItem<Item> SYMBIOTIC_HUSK_CHESTPLATE = REGISTRY.register("symbiotic_husk_chestplate", () -> new SymbioticHuskArmorItem(SymbioticArmorMaterial.SYMBIOTIC_HUSK, ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(240)));
	public static final DeferredItem<Item> SYMBIOTIC_HUSK_LEGGINGS = REGISTRY.register("symbiotic_husk_leggings", () -> new SymbioticHuskArmorItem(SymbioticArmorMaterial.SYMBIOTIC_HUSK, ArmorItem.Type.LEGGINGS, new Item.Properties().durability(225)));
	public static final DeferredItem<Item> SYMBIOTIC_HUSK_BOOTS = REGISTRY.register("symbiotic_husk_boots", () -> new SymbioticHuskArmorItem(SymbioticArmorMaterial.SYMBIOTIC_HUSK, ArmorItem.Type.BOOTS, new Item.Properties().durability(195)));
}
