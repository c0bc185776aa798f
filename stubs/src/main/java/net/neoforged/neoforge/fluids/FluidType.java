// Stand-in for NeoForge's FluidType (host not available here): a fluid's shared properties, kept as given.
package net.neoforged.neoforge.fluids;

public class FluidType {
	private final Properties properties;

	public FluidType(Properties properties) {
		this.properties = properties;
	}

	public Properties getProperties() {
		return properties;
	}

	public static final class Properties {
		public static Properties create() {
			return new Properties();
		}
	}
}
