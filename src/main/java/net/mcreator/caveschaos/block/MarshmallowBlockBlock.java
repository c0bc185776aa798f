/*
 * A plain full block with snow map colour and wool sounds, breaking quickly (hardness 0.3) with
 * low blast resistance (0.5).
 */
package net.mcreator.caveschaos.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

public class MarshmallowBlockBlock extends Block {
    public MarshmallowBlockBlock() {
        super(BlockBehaviour.Properties.of()
            .mapColor(MapColor.SNOW)
            .sound(SoundType.WOOL)
            .strength(0.3f, 0.5f));
    }
}
