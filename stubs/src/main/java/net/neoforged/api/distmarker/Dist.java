// Stand-in for NeoForge's Dist (host not available here): plain, only what this mod calls.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
