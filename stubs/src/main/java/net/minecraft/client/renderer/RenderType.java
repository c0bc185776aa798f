// Stand-in for Minecraft's RenderType (host not available here): a name and texture; equal when both match, as the host's cached types are.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.mojang.blaze3d.vertex.VertexFormat;

import net.minecraft.resources.ResourceLocation;

public class RenderType extends RenderStateShard {
	public final ResourceLocation texture;
	public final List<RenderStateShard> states;

	protected RenderType(String name, ResourceLocation texture, List<RenderStateShard> states) {
		super(name);
		this.texture = texture;
		this.states = states;
	}

	private static RenderType of(String name, ResourceLocation texture) {
		return new RenderType(name, texture, List.of());
	}

	/**
	 * Ignores format, mode, buffer size and both flags, unlike the host, which builds the type
	 * from them.
	 */
	public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload, CompositeState state) {
		return new RenderType(name, null, state.states);
	}

	public static RenderType entityCutout(ResourceLocation texture) {
		return of("entity_cutout", texture);
	}

	public static RenderType entityCutoutNoCull(ResourceLocation texture) {
		return of("entity_cutout_no_cull", texture);
	}

	public static RenderType entityTranslucent(ResourceLocation texture) {
		return of("entity_translucent", texture);
	}

	public static RenderType entityTranslucentCull(ResourceLocation texture) {
		return of("entity_translucent_cull", texture);
	}

	public static RenderType entityTranslucentEmissive(ResourceLocation texture) {
		return of("entity_translucent_emissive", texture);
	}

	public static RenderType eyes(ResourceLocation texture) {
		return of("eyes", texture);
	}

	public static RenderType text(ResourceLocation texture) {
		return of("text", texture);
	}

	public static RenderType glint() {
		return of("glint", null);
	}

	public static RenderType translucent() {
		return of("translucent", null);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof RenderType other && name.equals(other.name) && Objects.equals(texture, other.texture);
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, texture);
	}

	@Override
	public String toString() {
		return texture == null ? name : name + "[" + texture + "]";
	}

	public static final class CompositeState {
		final List<RenderStateShard> states = new ArrayList<>();

		public static CompositeStateBuilder builder() {
			return new CompositeStateBuilder();
		}

		public static final class CompositeStateBuilder {
			private final CompositeState state = new CompositeState();

			/**
			 * Appends, so setting one kind twice keeps both shards; the host keeps one per kind.
			 */
			private CompositeStateBuilder add(RenderStateShard shard) {
				state.states.add(shard);
				return this;
			}

			public CompositeStateBuilder setShaderState(RenderStateShard shard) {
				return add(shard);
			}

			public CompositeStateBuilder setLayeringState(RenderStateShard shard) {
				return add(shard);
			}

			public CompositeStateBuilder setTransparencyState(RenderStateShard shard) {
				return add(shard);
			}

			public CompositeStateBuilder setWriteMaskState(RenderStateShard shard) {
				return add(shard);
			}

			public CompositeStateBuilder setDepthTestState(RenderStateShard shard) {
				return add(shard);
			}

			public CompositeStateBuilder setCullState(RenderStateShard shard) {
				return add(shard);
			}

			/**
			 * Ignores the outline flag and returns the builder's own state, which later setters
			 * still change; the host makes a new one.
			 */
			public CompositeState createCompositeState(boolean outline) {
				return state;
			}
		}
	}
}
