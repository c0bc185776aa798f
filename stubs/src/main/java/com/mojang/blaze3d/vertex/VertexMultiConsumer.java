// Stand-in for Minecraft's VertexMultiConsumer (host not available here): sends each vertex to several consumers.
package com.mojang.blaze3d.vertex;

public class VertexMultiConsumer {
	public static VertexConsumer create(VertexConsumer first, VertexConsumer second) {
		return new VertexConsumer() {
			@Override
			public VertexConsumer addVertex(float x, float y, float z) {
				first.addVertex(x, y, z);
				second.addVertex(x, y, z);
				return this;
			}

			@Override
			public VertexConsumer setColor(int red, int green, int blue, int alpha) {
				first.setColor(red, green, blue, alpha);
				second.setColor(red, green, blue, alpha);
				return this;
			}

			@Override
			public VertexConsumer setUv(float u, float v) {
				first.setUv(u, v);
				second.setUv(u, v);
				return this;
			}

			@Override
			public VertexConsumer setOverlay(int overlay) {
				first.setOverlay(overlay);
				second.setOverlay(overlay);
				return this;
			}

			@Override
			public VertexConsumer setLight(int light) {
				first.setLight(light);
				second.setLight(light);
				return this;
			}

			@Override
			public VertexConsumer setNormal(float x, float y, float z) {
				first.setNormal(x, y, z);
				second.setNormal(x, y, z);
				return this;
			}
		};
	}
}
