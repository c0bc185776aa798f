/*
 * A brown-mapped block with nether-brick sounds, hardness 1.5 and resistance 2, that drops only
 * with the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public class ChocolateBlockBlock extends Block {
   public ChocolateBlockBlock() {
      super(Properties.of().mapColor(MapColor.COLOR_BROWN).sound(SoundType.NETHER_BRICKS).strength(1.5F, 2.0F).requiresCorrectToolForDrops());
   }
}
