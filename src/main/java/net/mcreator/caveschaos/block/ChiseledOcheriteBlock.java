/*
 * A plain block with hardness 1 and resistance 2, dropping only with the correct tool.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;

public class ChiseledOcheriteBlock extends Block {
   public ChiseledOcheriteBlock() {
      super(Properties.of().strength(1.0F, 2.0F).requiresCorrectToolForDrops());
   }
}
