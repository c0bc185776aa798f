package net.mcreator.caveschaos.block;

import net.mcreator.caveschaos.init.CaveschaosModFluids;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * The placed form of the caramel fluid; SweetMeowCave fills its rivers with the source state.
 */
public class CaramelBlock extends LiquidBlock {
	/**
	 * Strength 100 makes it unbreakable by hand. Replaceable lets blocks be placed into it, and
	 * pistons destroy it.
	 */
	public CaramelBlock() {
		// The fluid is registered before blocks, so CARAMEL.get() is already filled here.
		super(CaveschaosModFluids.CARAMEL.get(), BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(100F).noCollission().replaceable().pushReaction(PushReaction.DESTROY));
	}
}
