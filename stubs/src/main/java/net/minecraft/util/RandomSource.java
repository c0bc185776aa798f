// Stand-in for Minecraft's RandomSource (host not available here): java.util.Random underneath.
package net.minecraft.util;

import java.util.Random;

/**
 * Only these six instance methods exist here; the game's interface offers more, such as forking.
 */
public interface RandomSource {
	static RandomSource create() {
		return create(new Random().nextLong());
	}

	static RandomSource create(long seed) {
		Random random = new Random(seed);
		return new RandomSource() {
			public int nextInt(int bound) {
				return random.nextInt(bound);
			}

			public float nextFloat() {
				return random.nextFloat();
			}

			public double nextDouble() {
				return random.nextDouble();
			}

			public boolean nextBoolean() {
				return random.nextBoolean();
			}

			public double nextGaussian() {
				return random.nextGaussian();
			}

			public void setSeed(long seed) {
				random.setSeed(seed);
			}
		};
	}

	int nextInt(int bound);

	float nextFloat();

	double nextDouble();

	boolean nextBoolean();

	double nextGaussian();

	void setSeed(long seed);
}
