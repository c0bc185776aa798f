/*
 * An emerald-mapped block with azalea-leaf sounds, hardness 0.6 and blast resistance 1.0.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public class CatmintBlockBlock extends Block {
   public CatmintBlockBlock() {
      super(Properties.of().mapColor(MapColor.EMERALD).sound(SoundType.AZALEA_LEAVES).strength(0.6F, 1.0F));
   }
}
