// Stand-in for Minecraft's EntityDataSerializer (host not available here): a named marker for a synced value's type.
package net.minecraft.network.syncher;

public record EntityDataSerializer<T>(String name) {
}
