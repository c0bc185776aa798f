/*
 * A red-mapped block with glass sounds, hardness 1.0 and resistance 0.5, yielding drops only with
 * the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public class CandyCaneBlockBlock extends Block {
   public CandyCaneBlockBlock() {
      super(Properties.of().mapColor(MapColor.COLOR_RED).sound(SoundType.GLASS).strength(1.0F, 0.5F).requiresCorrectToolForDrops());
   }
}
