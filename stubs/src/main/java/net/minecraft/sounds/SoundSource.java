// Stand-in for Minecraft's SoundSource (host not available here): plain, only what this mod calls.
package net.minecraft.sounds;

/**
 * Fewer constants than Minecraft's, which also has MUSIC, RECORDS, WEATHER and VOICE.
 */
public enum SoundSource {
	MASTER, BLOCKS, HOSTILE, NEUTRAL, PLAYERS, AMBIENT
}
