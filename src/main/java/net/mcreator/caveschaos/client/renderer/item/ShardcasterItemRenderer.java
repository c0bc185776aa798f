/*
 * Draws the shardcaster item as a baked entity model posed for each display context, and plays a
 * one-shot shoot animation in hand views. triggerAnimation resets a static tick counter,
 * onClientTick advances it once per client tick up to ANIMATION_LENGTH_TICKS, and renderByItem
 * turns it into an animation time for AnimatedModel. Because the counter is static, one trigger
 * animates every instance of this renderer.
 */
package net.mcreator.caveschaos.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexMultiConsumer;
import com.mojang.math.Axis;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.caveschaos.client.model.ModelShardcaster;
import net.mcreator.caveschaos.client.model.animations.ShardcasterAnimation;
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
 * The client event bus registration drives onClientTick; without it, the counter would stay at
 * zero after a trigger.
 */
@EventBusSubscriber(Dist.CLIENT)
@OnlyIn(Dist.CLIENT)
public class ShardcasterItemRenderer extends BlockEntityWithoutLevelRenderer {

	private final EntityModelSet entityModelSet;
	private final ItemStack transformSource;
	private final Map<Integer, EntityModel<?>> models = new HashMap<>();

	private final ResourceLocation DEFAULT_TEXTURE = ResourceLocation.parse("caveschaos:textures/entities/shardcaster.png");

	/**
	 * The start value is far above ANIMATION_LENGTH_TICKS, so the item is idle until the first
	 * trigger.
	 */
	private static int ticksSinceFire = 999;
	private static final int ANIMATION_LENGTH_TICKS = 12;

	/**
	 * Calling this during a running animation restarts it from its first frame.
	 */
	public static void triggerAnimation() {
		ticksSinceFire = 0;
	}

	@SubscribeEvent
	public static void onClientTick(ClientTickEvent.Post event) {
		// The counter stops at the length, so it cannot overflow, and renderByItem's check goes
		// false right as the animation ends; it plays while the counter is 0 through 11.
		if (ticksSinceFire < ANIMATION_LENGTH_TICKS) {
			ticksSinceFire++;
		}
	}

	public ShardcasterItemRenderer(BlockEntityRenderDispatcher blockEntityRenderDispatcher, EntityModelSet entityModelSet) {
		super(blockEntityRenderDispatcher, entityModelSet);
		this.entityModelSet = entityModelSet;
		// Used only to fetch the item's baked model for its display transforms.
		this.transformSource = new ItemStack(CaveschaosModItems.SHARDCASTER.get());

		// The single model sits under key 0, which renderByItem looks up on every call.
		models.put(0, new AnimatedModel(entityModelSet.bakeLayer(ModelShardcaster.LAYER_LOCATION)));
	}

	@Override
	public void renderByItem(ItemStack itemstack, ItemDisplayContext displayContext, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight,
							 int packedOverlay) {
		EntityModel<?> model = models.get(0);
		ResourceLocation texture = DEFAULT_TEXTURE;

		// Exits before pushPose so the pose stack stays balanced.
		if (model == null)
			return;
		poseStack.pushPose();

		// Apply basic item transforms
		Minecraft.getInstance().getItemRenderer().getModel(transformSource, null, null, 0)
				.applyTransform(displayContext, poseStack, isLeftHand(displayContext));

		// Shifts the origin and flips Y and Z so the Y-down entity model is upright; the
		// adjustments per context below apply in this flipped space.
		poseStack.translate(0.5, 1.5, 0.5);
		poseStack.scale(1f, -1f, -1f);

		// Any context not listed here, such as HEAD, gets only the transforms above.
		if (displayContext == ItemDisplayContext.GUI) {
			poseStack.translate(-0.1, 0.4, 0.0);
			poseStack.mulPose(Axis.XP.rotationDegrees(30f));
			poseStack.mulPose(Axis.YP.rotationDegrees(-45f));
			poseStack.scale(0.6f, 0.6f, 0.6f);
		} else if (displayContext == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND || displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND) {
			// First Person (Held)
			poseStack.translate(0, 0.3, 0.2);
			poseStack.mulPose(Axis.YP.rotationDegrees(180));
			poseStack.scale(0.65f, 0.65f, 0.65f);
		} else if (displayContext == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND) {
			// Third Person (Other players see you hold item)
			poseStack.translate(-0.05, 0.4, 0.1);
			poseStack.mulPose(Axis.YP.rotationDegrees(180));
			poseStack.scale(0.5f, 0.5f, 0.5f);
		} else if (displayContext == ItemDisplayContext.THIRD_PERSON_LEFT_HAND) {
			poseStack.translate(0.05, 0.4, 0.1);
			poseStack.mulPose(Axis.YP.rotationDegrees(180));
			poseStack.scale(0.5f, 0.5f, 0.5f);
		} else if (displayContext == ItemDisplayContext.GROUND) {
			poseStack.translate(0, 0.5, 0);
			poseStack.scale(0.4f, 0.4f, 0.4f);
		} else if (displayContext == ItemDisplayContext.FIXED) {
			// Item Frames
			poseStack.translate(0.1, 0.5, 0);
			poseStack.mulPose(Axis.YP.rotationDegrees(90));
			poseStack.scale(0.5f, 0.5f, 0.5f);
		}

		VertexConsumer vertexConsumer = itemstack.hasFoil()
				? VertexMultiConsumer.create(bufferSource.getBuffer(RenderType.glint()), bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture)))
				: bufferSource.getBuffer(RenderType.entityCutoutNoCull(texture));

		// Animations play only in first and third person hand views
		float animationTime = 0.0f;
		// In every other context the time stays zero, so the model is shown in its reset pose.
		if (displayContext == ItemDisplayContext.FIRST_PERSON_RIGHT_HAND || displayContext == ItemDisplayContext.FIRST_PERSON_LEFT_HAND
				|| displayContext == ItemDisplayContext.THIRD_PERSON_RIGHT_HAND || displayContext == ItemDisplayContext.THIRD_PERSON_LEFT_HAND) {
			// Adding the partial tick smooths motion between ticks; e.g. a counter of 5 with a
			// partial tick of 0.25 gives 5.25, and a counter at 12 gives 0, which stops the
			// animation.
			animationTime = ticksSinceFire < ANIMATION_LENGTH_TICKS
					? ticksSinceFire + Minecraft.getInstance().getTimer().getGameTimeDeltaPartialTick(true) : 0.0f;
		}

		if (model instanceof AnimatedModel animatedModel)
			animatedModel.setupItemStackAnim(animationTime);

		// This must follow setupItemStackAnim so the posed parts are the ones drawn.
		model.renderToBuffer(poseStack, vertexConsumer, packedLight, packedOverlay);

		poseStack.popPose();
	}

	/**
	 * Passed to applyTransform so left-hand views use the mirrored display transform.
	 */
	private static boolean isLeftHand(ItemDisplayContext type) {
		return type == ItemDisplayContext.FIRST_PERSON_LEFT_HAND || type == ItemDisplayContext.THIRD_PERSON_LEFT_HAND;
	}

	/**
	 * Lets a HierarchicalModel helper play keyframe animations on this model; the helper's root()
	 * is this model's baked root, so its poses change this model's parts.
	 */
	private final class AnimatedModel extends ModelShardcaster {

		private final BlockEntityHierarchicalModel animator = new BlockEntityHierarchicalModel();
		private final ModelPart root;

		public AnimatedModel(ModelPart root) {
			super(root);
			this.root = root;
		}

		public void setupItemStackAnim(float ageInTicks) {
			this.animator.setupItemStackAnim(ageInTicks);
		}

		/**
		 * Subclassing HierarchicalModel gives access to animateWalk; setupAnim is left empty
		 * because no entity is involved.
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

			public void setupItemStackAnim(float ageInTicks) {
				// Each frame starts from the default pose; without this reset, the last animated
				// pose would persist after the animation stops.
				this.root().getAllParts().forEach(ModelPart::resetPose);

				if (ageInTicks > 0) {
					// The elapsed ticks are passed as the walk position with speed 1, so playback
					// follows the counter.
					this.animateWalk(ShardcasterAnimation.shoot, ageInTicks, 1, 1f, 1f);
				}
			}
		}
	}
}
