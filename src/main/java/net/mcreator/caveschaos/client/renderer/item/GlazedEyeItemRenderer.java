/*
 * Draws the shardcaster item as a baked entity model posed for each display context, and plays a
 * one-shot shoot animation in hand views. triggerShoot and triggerRoll reset static tick counters,
 * and onClientTick advances each counter once per client tick until it reaches its animation
 * length. renderByItem reads those counters, adds the partial tick, and hands both times to
 * AnimatedModel, which resets the pose and replays the keyframes. The counters are static, so a
 * trigger restarts the animation for every instance of this renderer at once.
 */
package net.mcreator.caveschaos.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexMultiConsumer;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.caveschaos.client.model.GlazedEye;
import net.mcreator.caveschaos.client.model.animations.GlazedEyeAnimation;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

/**
 * Registering the class on the client event bus is what makes onClientTick run; without it a
 * triggered counter would stay at zero.
 */
@EventBusSubscriber(Dist.CLIENT)
@OnlyIn(Dist.CLIENT)
public class GlazedEyeItemRenderer extends BlockEntityWithoutLevelRenderer {

	private final EntityModelSet entityModelSet;
	private final ItemStack transformSource;
	private final Map<Integer, EntityModel<?>> models = new HashMap<>();

	private final ResourceLocation DEFAULT_TEXTURE = ResourceLocation.parse("caveschaos:textures/item/glazed_eye.png");

	/**
	 * Starts well above SHOOT_LENGTH_TICKS, so nothing plays before the first trigger; any value
	 * at or above the length means idle.
	 */
	private static int ticksSinceFire = 999;
	private static final int SHOOT_LENGTH_TICKS = 14;

	/**
	 * Follows the same idle rule as ticksSinceFire, checked against ROLL_LENGTH_TICKS.
	 */
	private static int ticksSinceRoll = 999;
	private static final int ROLL_LENGTH_TICKS = 9;

	/**
	 * Resetting to zero while a shoot is still running replays it from its first frame rather than
	 * queuing a second one.
	 */
	public static void triggerShoot() {
		ticksSinceFire = 0;
	}

	public static void triggerRoll() {
		ticksSinceRoll = 0;
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		// The counters stop at their length instead of growing without bound, so the render check
		// turns false exactly when an animation ends; e.g. the shoot plays while the counter is 0
		// through 13.
		if (ticksSinceFire < SHOOT_LENGTH_TICKS)
			ticksSinceFire++;
		if (ticksSinceRoll < ROLL_LENGTH_TICKS)
			ticksSinceRoll++;
	}

	public GlazedEyeItemRenderer(BlockEntityRenderDispatcher blockEntityRenderDispatcher, EntityModelSet entityModelSet) {
		super(blockEntityRenderDispatcher, entityModelSet);
		this.entityModelSet = entityModelSet;
		// Used only to look up the item's baked model, so its display transforms can be applied
		// before the entity model is drawn.
		this.transformSource = new ItemStack(CaveschaosModItems.GLAZED_EYE.get());

		// Key 0 is the only entry, and renderByItem reads only that key.
		models.put(0, new AnimatedModel(entityModelSet.bakeLayer(GlazedEye.LAYER_LOCATION)));
	}

	@Override
	public void renderByItem(ItemStack itemstack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
							 int packedOverlay) {
		EntityModel<?> model = models.get(0);
		ResourceLocation texture = DEFAULT_TEXTURE;

		// Returns before pushPose so that the pose stack stays balanced.
		if (model == null) return;
		poseStack.pushPose();

		// 1. Basic Item Transforms (Scaling, Positioning)
		Minecraft.getInstance().getItemRenderer().getModel(transformSource, null, null, 0)
				.applyTransform(displayContext, poseStack, this.isLeftHand(displayContext));

		// Moves the origin and flips Y and Z so the entity model, which is built with Y pointing
		// down, stands upright in item space; the per-context adjustments below work in this
		// flipped space.
		poseStack.translate(0.5, 1.5, 0.5);
		poseStack.scale(1f, -1f, -1f);

		// Contexts not matched here, such as HEAD, keep only the transforms above.
		if (displayContext == ItemDisplayContext.GUI) {
			poseStack.translate(-0.15, 0.55, 0.0);
			poseStack.mulPose(Axis.XP.rotationDegrees(25f));
			poseStack.mulPose(Axis.YP.rotationDegrees(-45f));
			poseStack.scale(0.35f, 0.35f, 0.35f);
		} else if (displayContext == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND || displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND) {
			poseStack.translate(0, 0.25, 0.25);
			poseStack.mulPose(Axis.YP.rotationDegrees(180));
			poseStack.scale(0.60f, 0.60f, 0.60f);
		} else if (displayContext == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND || displayContext == ItemDisplayContext.THIRD_PERSON_LEFT_HAND) {
			poseStack.translate(0, 0.35, 0.1);
			poseStack.mulPose(Axis.YP.rotationDegrees(180));
			poseStack.scale(0.45f, 0.45f, 0.45f);
		} else if (displayContext == ItemDisplayContext.GROUND) {
			poseStack.translate(0, 0.5, 0);
			poseStack.scale(0.35f, 0.35f, 0.35f);
		} else if (displayContext == ItemDisplayContext.FIXED) {
			poseStack.translate(0, 0.5, 0);
			poseStack.mulPose(Axis.YP.rotationDegrees(90));
			poseStack.scale(0.45f, 0.45f, 0.45f);
		}

		// 2. Prepare Buffer
		VertexConsumer vertexConsumer = itemstack.hasFoil()
				? VertexMultiConsumer.create(bufferSource.getBuffer(RenderType.glint()), bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture)))
				: bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture));

		// A time of zero means no animation, because setupItemStackAnim skips any time that is not
		// above zero; both stay zero outside first person and once a counter has reached its
		// length.
		float fireAnimTime = 0.0f;
		float rollAnimTime = 0.0f;

		if (displayContext.firstPerson()) {
			// The partial tick smooths motion between client ticks; e.g. ticksSinceFire 3 with a
			// partial tick of 0.4 gives a shoot time of 3.4.
			float partialTick = Minecraft.getInstance().getTimer().getGameTimeDeltaPartialTick(true);

			// Calculate fire animation time
			if (ticksSinceFire < SHOOT_LENGTH_TICKS)
				fireAnimTime = ticksSinceFire + partialTick;

			// Calculate roll animation time
			if (ticksSinceRoll < ROLL_LENGTH_TICKS)
				rollAnimTime = ticksSinceRoll + partialTick;
		}

		// 3. Apply Animations & Render
		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setupItemStackAnim(rollAnimTime, fireAnimTime);

		// This runs after setupItemStackAnim, so the parts are drawn in the pose set for this
		// frame.
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

		poseStack.popPose();
	}

	/**
	 * The result is passed to applyTransform so that left-hand views get the item's mirrored
	 * display transform.
	 */
	private static boolean isLeftHand(ItemDisplayContext type) {
		return type == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || type == ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
	}

	/**
	 * Lets a HierarchicalModel helper drive the keyframe animations; the helper returns the same
	 * baked root ModelPart, so the poses it writes land on this model's parts.
	 */
	private final class AnimatedModel extends GlazedEye {

		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
		private final ModelPart root;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void setupItemStackAnim(float rollTime, float fireTime) {
			this.animator.setupItemStackAnim(rollTime, fireTime);
		}

		/**
		 * Exists only to use HierarchicalModel's animateWalk keyframe playback. Its setupAnim is
		 * empty because no entity drives it.
		 */
		private class BlockEntityHierarchicalModel extends HierarchicalModel<net.minecraft.world.entity.Entity> {

			@Override
			public ModelPart root() {
				return AnimatedModel.this.root;
			}

			@Override
			public void setupAnim(net.minecraft.world.entity.Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								  float headPitch) {
			}

			public void setupItemStackAnim(float rollTime, float fireTime) {
				// Resetting every part first keeps the last frame's pose from lingering, for
				// example when the item goes back to idle after an animation ends.
				this.root().getAllParts().forEach(ModelPart::resetPose);

				// Apply Roll Animation
				if (rollTime > 0) {
					// The elapsed ticks go in as the walk position with speed 1, so the keyframes
					// follow the counter's tick-plus-partial time.
					this.animateWalk(GlazedEyeAnimation.start_roll, rollTime, 1, 1f, 1f);
				}

				// Apply Shoot Animation on top of the roll
				if (fireTime > 0) {
					// Both animations write to the same freshly reset parts, so while their times
					// overlap the frame shows the roll and the shoot combined.
					this.animateWalk(GlazedEyeAnimation.shoot, fireTime, 1, 1f, 1f);
				}
			}
		}
	}
}
