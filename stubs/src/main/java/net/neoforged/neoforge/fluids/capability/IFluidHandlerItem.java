// Stand-in for NeoForge's IFluidHandlerItem (host not available here): only the type this mod names.
package net.neoforged.neoforge.fluids.capability;

public interface IFluidHandlerItem {
}
