// Stand-in for Minecraft's GameRenderer (host not available here): holds the main camera; nothing is drawn.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;

public class GameRenderer {
	private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
	private final Camera mainCamera = new Camera();

	public Camera getMainCamera() {
		return mainCamera;
	}

	public static ShaderInstance getPositionTexShader() {
		return POSITION_TEX;
	}
}
