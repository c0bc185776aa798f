// Stand-in for Mojang's Window (host not available here): a fixed GUI-scaled size, nothing is shown.
package com.mojang.blaze3d.platform;

public class Window {
	/**
	 * Fixed 480 by 270, whereas Minecraft's Window reports its real scaled size.
	 */
	public int getGuiScaledWidth() {
		return 480;
	}

	public int getGuiScaledHeight() {
		return 270;
	}
}
