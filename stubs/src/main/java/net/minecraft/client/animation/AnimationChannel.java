// Stand-in for Minecraft's AnimationChannel (host not available here): one target (position, rotation, scale) keyed over time.
package net.minecraft.client.animation;

import org.joml.Vector3f;

import net.minecraft.client.model.geom.ModelPart;

public record AnimationChannel(Target target, Keyframe... keyframes) {
	public interface Target {
		void apply(ModelPart part, Vector3f value);
	}

	public interface Interpolation {
		Vector3f apply(Vector3f dest, float progress, Keyframe[] keyframes, int current, int next, float scale);
	}

	public static class Targets {
		public static final Target POSITION = ModelPart::offsetPos;
		public static final Target ROTATION = ModelPart::offsetRotation;
		public static final Target SCALE = ModelPart::offsetScale;
	}

	public static class Interpolations {
		public static final Interpolation LINEAR = (dest, progress, keyframes, current, next, scale) -> keyframes[current].target()
				.lerp(keyframes[next].target(), progress, dest).mul(scale);
		public static final Interpolation CATMULLROM = (dest, progress, keyframes, current, next, scale) -> {
			Vector3f p0 = keyframes[Math.max(0, current - 1)].target(), p1 = keyframes[current].target();
			Vector3f p2 = keyframes[next].target(), p3 = keyframes[Math.min(keyframes.length - 1, next + 1)].target();
			return dest.set(spline(progress, p0.x, p1.x, p2.x, p3.x), spline(progress, p0.y, p1.y, p2.y, p3.y), spline(progress, p0.z, p1.z, p2.z, p3.z)).mul(scale);
		};

		private static float spline(float t, float p0, float p1, float p2, float p3) {
			return 0.5F * (2.0F * p1 + (p2 - p0) * t + (2.0F * p0 - 5.0F * p1 + 4.0F * p2 - p3) * t * t + (3.0F * p1 - p0 - 3.0F * p2 + p3) * t * t * t);
		}
	}
}
