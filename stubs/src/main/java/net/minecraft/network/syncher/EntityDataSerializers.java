// Stand-in for Minecraft's EntityDataSerializers (host not available here): the serializers this mod names.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
	public static final EntityDataSerializer<Boolean> BOOLEAN = new EntityDataSerializer<>("boolean");
	public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>("int");
	public static final EntityDataSerializer<Float> FLOAT = new EntityDataSerializer<>("float");
}
