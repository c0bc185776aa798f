package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.entity.BloodShurikenEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;

/**
 * The shuriken shows as its item sprite, like the other thrown items.
 */
public class BloodShurikenRenderer extends ThrownItemRenderer<BloodShurikenEntity> {
	/**
	 * ThrownItemRenderer draws the entity's item as a flat sprite that always faces the camera.
	 */
	public BloodShurikenRenderer(EntityRendererProvider.Context context) {
		super(context);
	}
}
