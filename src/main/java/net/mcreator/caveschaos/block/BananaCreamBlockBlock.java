/*
 * A yellow-mapped decorative block with snow sounds, hardness 1.0 and blast resistance 0.5.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public class BananaCreamBlockBlock extends Block {
   public BananaCreamBlockBlock() {
      super(Properties.of().mapColor(MapColor.COLOR_YELLOW).sound(SoundType.SNOW).strength(1.0F, 0.5F));
   }
}
