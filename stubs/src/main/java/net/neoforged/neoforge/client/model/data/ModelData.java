// Stand-in for NeoForge's ModelData (host not available here): only the empty value.
package net.neoforged.neoforge.client.model.data;

public final class ModelData {
	public static final ModelData EMPTY = new ModelData();
}
