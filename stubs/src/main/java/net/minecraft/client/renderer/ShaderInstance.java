// Stand-in for Minecraft's ShaderInstance (host not available here): only a name, no GPU program.
package net.minecraft.client.renderer;

public class ShaderInstance {
	private final String name;

	public ShaderInstance(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
