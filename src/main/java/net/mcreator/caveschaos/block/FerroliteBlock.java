/*
 * A podzol-mapped block with deepslate-tile sounds, hardness 3 and resistance 6, that drops only
 * with the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public class FerroliteBlock extends Block {
   public FerroliteBlock() {
      super(Properties.of().mapColor(MapColor.PODZOL).sound(SoundType.DEEPSLATE_TILES).strength(3.0F, 6.0F).requiresCorrectToolForDrops());
   }
}
