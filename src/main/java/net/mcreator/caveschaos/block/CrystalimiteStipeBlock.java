/*
 * A glow-lichen-mapped block with fungus sounds, hardness 1.0 and blast resistance 0.5, with no
 * custom behaviour.
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.MapColor;

public class CrystalimiteStipeBlock extends Block {
   public CrystalimiteStipeBlock() {
      super(Properties.of().mapColor(MapColor.GLOW_LICHEN).sound(SoundType.FUNGUS).strength(1.0F, 0.5F));
   }
}
