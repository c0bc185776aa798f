// Stand-in for NeoForge's IFluidHandlerItem (host not available here): plain, only what this mod calls.
package net.neoforged.neoforge.fluids.capability;

import net.minecraft.world.item.ItemStack;

public interface IFluidHandlerItem {
	ItemStack getContainer();
}
