package net.mcreator.caveschaos.fluid.types;

import net.neoforged.neoforge.fluids.FluidType;

/**
 * Shared properties of both caramel fluids: heavier than water (1000) and four times as thick,
 * so it flows and lets things move through it slowly.
 */
public class CaramelFluidType extends FluidType {
	public CaramelFluidType() {
		super(FluidType.Properties.create().density(1400).viscosity(4000));
	}
}
