// Stand-in for NeoForge's FluidBucketWrapper (host not available here): a bucket stack seen as a fluid container of its bucket's fluid.
package net.neoforged.neoforge.fluids.capability.wrappers;

import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.capability.IFluidHandlerItem;

public class FluidBucketWrapper implements IFluidHandlerItem {
	protected ItemStack container;

	public FluidBucketWrapper(ItemStack container) {
		this.container = container;
	}

	@Override
	public ItemStack getContainer() {
		return container;
	}

	public Fluid getFluid() {
		return container.getItem() instanceof BucketItem bucket ? bucket.content : null;
	}
}
