// Stand-in for Minecraft's RenderStateShard (host not available here): named render states, nothing reaches a GPU.
package net.minecraft.client.renderer;

public class RenderStateShard {
	public static final RenderStateShard POSITION_COLOR_SHADER = new RenderStateShard("position_color_shader");
	public static final RenderStateShard NO_LAYERING = new RenderStateShard("no_layering");
	public static final RenderStateShard TRANSLUCENT_TRANSPARENCY = new RenderStateShard("translucent_transparency");
	public static final RenderStateShard COLOR_DEPTH_WRITE = new RenderStateShard("color_depth_write");
	public static final RenderStateShard NO_DEPTH_TEST = new RenderStateShard("no_depth_test");
	public static final RenderStateShard NO_CULL = new RenderStateShard("no_cull");
	protected final String name;

	/**
	 * Takes only a name, unlike the host, whose shards also carry setup and clear actions.
	 */
	public RenderStateShard(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
