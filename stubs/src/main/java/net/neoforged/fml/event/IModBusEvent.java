// Stand-in for NeoForge's IModBusEvent (host not available here): events of this type go to the mod bus.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
