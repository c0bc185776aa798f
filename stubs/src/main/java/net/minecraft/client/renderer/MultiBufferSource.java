// Stand-in for Minecraft's MultiBufferSource (host not available here): BufferSource keeps one recording buffer per render type.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
	VertexConsumer getBuffer(RenderType type);

	class BufferSource implements MultiBufferSource {
		public final Map<RenderType, BufferBuilder> builders = new LinkedHashMap<>();
		public final List<RenderType> ended = new ArrayList<>();

		@Override
		public BufferBuilder getBuffer(RenderType type) {
			return builders.computeIfAbsent(type, t -> new BufferBuilder());
		}

		/**
		 * Only records the type, so repeats stay in the list; the host draws and clears that batch
		 * instead.
		 */
		public void endBatch(RenderType type) {
			ended.add(type);
		}

		public void endBatch() {
			ended.addAll(builders.keySet());
		}
	}
}
