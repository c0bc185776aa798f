/*
 * A block with deepslate-tile sounds, hardness 2 and resistance 4, needing the correct tool to
 * drop.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class FerroliteBricksBlock extends Block {
   public FerroliteBricksBlock() {
      super(Properties.of().sound(SoundType.DEEPSLATE_TILES).strength(2.0F, 4.0F).requiresCorrectToolForDrops());
   }
}
