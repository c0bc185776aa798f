// Stand-in for Minecraft's PacketFlow (host not available here): plain, only what this mod calls.
package net.minecraft.network.protocol;

public enum PacketFlow {
	SERVERBOUND, CLIENTBOUND
}
