/*
 * Renders the clink mob at 1.2 scale. During animation state 2 it swells over a 35-tick fuse with
 * a pulsing wobble and gains a full-bright tinted overlay whose red and alpha rise as the fuse
 * burns. The overlay layer redraws the same model with the base texture and a packed ARGB colour.
 * Model setup goes through a wrapper whose animator resets the parts and applies walking and the
 * shoot keyframes, then hands off to the base model.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caveschaos.client.model.ModelClink;
import net.mcreator.caveschaos.client.model.animations.ClinkAnimation;
import net.mcreator.caveschaos.entity.ClinkEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class ClinkRenderer extends MobRenderer<ClinkEntity, ModelClink<ClinkEntity>> {

    private final ResourceLocation entityTexture =
            ResourceLocation.parse("caveschaos:textures/entities/clink.png");

    public ClinkRenderer(EntityRendererProvider.Context context) {
        // The wrapper routes setupAnim through the keyframe animator; 0.5 is the shadow radius.
        super(context, new AnimatedModel(context.bakeLayer(ModelClink.LAYER_LOCATION)), 0.5f);

        /* Pulsing glow overlay */
        this.addLayer(new RenderLayer<ClinkEntity, ModelClink<ClinkEntity>>(this) {
            @Override
            public void render(PoseStack poseStack, MultiBufferSource bufferSource, int light,
                               ClinkEntity entity, float limbSwing, float limbSwingAmount,
                               float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

                // The overlay exists only in animation state 2, the same state that drives the
                // swelling in scale.
                if (entity.getAnimState() != 2) return;

                // A fuse timer of 35 gives 0, 14 gives 0.6, and 0 gives 1.
                float fusePct = (35f - entity.getFuseTimer()) / 35f; // 0 to 1

                // Nothing is drawn until fusePct passes 0.05, a timer below 33.25.
                if (!(fusePct > 0.05f)) return; // not started shimmering yet

                // Red rises and alpha grows with the fuse
                int r = (int)(90f + fusePct * 165f);
                int g = 255;
                int b = 255;
                // Alpha runs from 0 to 210; at fusePct 0.6, r is 189 and a is 126.
                int a = (int)(fusePct * 210f);

                // Packs ARGB into one int; at fusePct 0.6 this is 0x7EBDFFFF.
                int color = (a << 24) | (r << 16) | (g << 8) | b;

                // A translucent type with the base texture lets the colour's alpha blend the
                // overlay over the body.
                VertexConsumer vc =
                        bufferSource.getBuffer(RenderType.entityTranslucent(getTextureLocation(entity)));

                // 0xF000F0 is full packed light, so the tint ignores darkness; the colour argument
                // tints every vertex.
                this.getParentModel().renderToBuffer(
                        poseStack, vc,
                        0xF000F0,
                        LivingEntityRenderer.getOverlayCoords(entity, 0f),
                        color
                );
            }
        });
    }

    /* ----------  Scale animation (fuse bulge)  ---------- */

    @Override
    protected void scale(ClinkEntity entity, PoseStack poseStack, float partialTicks) {

        // 1.2 is the base size in every state.
        float scaleX = 1.2f;
        float scaleY = 1.2f;
        float scaleZ = 1.2f;

        if (entity.getAnimState() == 2) {
            // Same fuse fraction as the overlay, so swelling and tint stay in step.
            float fusePct = (35f - entity.getFuseTimer()) / 35f;

            // periodic wobble pulses while large
            float crystalPulse = (float)Math.sin(fusePct * Math.PI * 5.0);

            // Linear growth plus the pulse
            scaleY += (0.45f) * fusePct + (0.14f) * crystalPulse;
            // X and Z grow less than Y and subtract the pulse Y adds, so width narrows as height
            // rises; the pulse makes five half-cycles over the fuse, and at fusePct 1 sin(5pi) is
            // about 0, leaving 1.55 wide and 1.65 tall.
            scaleX += (0.35f) * fusePct - (0.09f) * crystalPulse;
            scaleZ += (0.35f) * fusePct - (0.09f) * crystalPulse;
        }

        poseStack.scale(scaleX, scaleY, scaleZ);
    }

    @Override
    public ResourceLocation getTextureLocation(ClinkEntity entity) {
        return entityTexture;
    }

    /* ----------  Model wrapper with MCreator-style keyframes  ---------- */

    private static final class AnimatedModel extends ModelClink<ClinkEntity> {

        /**
         * Assigned in the constructor after super; the animator reads it only when animating.
         */
        private final ModelPart root;   // AnimatedModel requires access to root

        /** calls the synthesized keyframe code */
        private final HierarchicalModel animator = new HierarchicalModel<ClinkEntity>() {
            // Points the animator at the same parts the wrapper renders.
            @Override public ModelPart root() { return AnimatedModel.this.root; }

            @Override
            public void setupAnim(ClinkEntity entity, float limbSwing, float limbSwingAmount,
                                  float ageInTicks, float netHeadYaw, float headPitch) {

                /* clear previous frame */
                this.root().getAllParts().forEach(ModelPart::resetPose);

                /* walk + shoot */
                this.animateWalk(ClinkAnimation.walk, limbSwing, limbSwingAmount, 1.0F, 1.0F);
                // Shoot plays only while animationState1 is started on the entity; walk scales
                // with limbSwingAmount, so it is still at rest.
                this.animate(entity.animationState1, ClinkAnimation.shoot,  ageInTicks, 1.0F);
            }
        };

        public AnimatedModel(ModelPart root) {
            super(root);
            this.root = root;                 // give ModelPart reference
        }

        @Override
        public void setupAnim(ClinkEntity entity, float limbSwing, float limbSwingAmount,
                              float ageInTicks, float netHeadYaw, float headPitch) {

            // The animator runs before super because its reset would otherwise undo the base
            // model's setup.
            this.animator.setupAnim(entity, limbSwing, limbSwingAmount,
                    ageInTicks, netHeadYaw, headPitch);

            super.setupAnim(entity, limbSwing, limbSwingAmount,
                    ageInTicks, netHeadYaw, headPitch);
        }
    }
}
