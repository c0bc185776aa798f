/*
 * Defines the symbiotic husk armor material and a holder wrapping it for armor items to use. It
 * sets per-piece defense, enchantability 9, a leather equip sound, flesh balls as the repair
 * ingredient, one texture layer, and zero toughness and knockback resistance.
 */
package net.mcreator.caveschaos.item;

import java.util.EnumMap;
import java.util.List;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.Util;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

public class SymbioticArmorMaterial {
    public static final ArmorMaterial SYMBIOTIC_HUSK_MATERIAL = new ArmorMaterial(
        Util.make(new EnumMap<>(ArmorItem.Type.class), map -> {
            // The four pieces together give 2+5+6+2 = 15 armor points.
            map.put(ArmorItem.Type.BOOTS, 2);
            map.put(ArmorItem.Type.LEGGINGS, 5);
            map.put(ArmorItem.Type.CHESTPLATE, 6);
            map.put(ArmorItem.Type.HELMET, 2);
        }),
        9,
        SoundEvents.ARMOR_EQUIP_LEATHER,
        () -> Ingredient.of(CaveschaosModItems.FLESH_BALL.get()),
        List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath("caveschaos", "symbiotic_husk"))),
        0.0F,
        0.0F
    );

    /**
     * Holder.direct wraps the material object itself, with no registry lookup.
     */
    public static final Holder<ArmorMaterial> SYMBIOTIC_HUSK = Holder.direct(SYMBIOTIC_HUSK_MATERIAL);
}
