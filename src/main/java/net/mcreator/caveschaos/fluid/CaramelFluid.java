package net.mcreator.caveschaos.fluid;

import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.init.CaveschaosModFluidTypes;
import net.mcreator.caveschaos.init.CaveschaosModFluids;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.fluids.BaseFlowingFluid;

/**
 * Caramel as a fluid: the source and flowing forms share one set of properties, which joins the
 * fluid type, both fluids, the bucket and the liquid block through their registry holders.
 */
public abstract class CaramelFluid extends BaseFlowingFluid {
	/**
	 * Every link is a supplier, so nothing is looked up before the registries have been filled.
	 */
	public static final BaseFlowingFluid.Properties PROPERTIES = new BaseFlowingFluid.Properties(() -> CaveschaosModFluidTypes.CARAMEL_TYPE.get(), () -> CaveschaosModFluids.CARAMEL.get(),
			() -> CaveschaosModFluids.FLOWING_CARAMEL.get()).bucket(() -> CaveschaosModItems.CARAMEL_BUCKET.get()).block(() -> (LiquidBlock) CaveschaosModBlocks.CARAMEL.get());

	/**
	 * The private constructor leaves Source and Flowing as the only kinds of caramel fluid. Both
	 * share PROPERTIES.
	 */
	private CaramelFluid() {
		super(PROPERTIES);
	}

	public static class Source extends CaramelFluid {
		@Override
		public int getAmount(FluidState state) {
			// A source block always holds the full amount of 8.
			return 8;
		}

		@Override
		public boolean isSource(FluidState state) {
			return true;
		}
	}

	public static class Flowing extends CaramelFluid {
		@Override
		protected void createFluidStateDefinition(StateDefinition.Builder<Fluid, FluidState> builder) {
			super.createFluidStateDefinition(builder);
			// Only the flowing form carries LEVEL. The source has no such property to read.
			builder.add(LEVEL);
		}

		@Override
		public int getAmount(FluidState state) {
			// The amount comes from the block's LEVEL value, so it falls as the caramel spreads.
			return state.getValue(LEVEL);
		}

		@Override
		public boolean isSource(FluidState state) {
			return false;
		}
	}
}
