// Stand-in for Minecraft's HumanoidModel (host not available here): only the arm poses this mod names.
package net.minecraft.client.model;

public class HumanoidModel {
	public enum ArmPose {
		CROSSBOW_HOLD
	}
}
