// Stand-in for Minecraft's BufferBuilder (host not available here): records every vertex in a plain list a test can read.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder implements VertexConsumer {
	/**
	 * Vertices are kept as objects in this list, unlike Minecraft's BufferBuilder, which packs
	 * them into a native byte buffer.
	 */
	public final List<Vertex> vertices = new ArrayList<>();

	public static final class Vertex {
		public float x, y, z, u, v, nx, ny, nz;
		public int color = -1, overlay, light;
	}

	private Vertex last() {
		return vertices.get(vertices.size() - 1);
	}

	@Override
	public VertexConsumer addVertex(float x, float y, float z) {
		Vertex vertex = new Vertex();
		vertex.x = x;
		vertex.y = y;
		vertex.z = z;
		vertices.add(vertex);
		return this;
	}

	@Override
	public VertexConsumer setColor(int red, int green, int blue, int alpha) {
		last().color = (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255;
		return this;
	}

	@Override
	public VertexConsumer setUv(float u, float v) {
		last().u = u;
		last().v = v;
		return this;
	}

	@Override
	public VertexConsumer setOverlay(int overlay) {
		last().overlay = overlay;
		return this;
	}

	@Override
	public VertexConsumer setLight(int light) {
		last().light = light;
		return this;
	}

	@Override
	public VertexConsumer setNormal(float x, float y, float z) {
		Vertex vertex = last();
		vertex.nx = x;
		vertex.ny = y;
		vertex.nz = z;
		return this;
	}
}
