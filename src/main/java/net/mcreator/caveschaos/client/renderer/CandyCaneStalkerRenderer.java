/*
 * Renders the candy cane stalker with its base texture plus an eyes-style glow layer. The model is
 * wrapped so that a hierarchical animator poses the parts each frame before the model's own setup
 * runs. The animator resets all parts, applies the walk cycle from limb swing, then the attack and
 * idle keyframes from two of the entity's animation states, each applied in turn on top of the
 * last.
 */
package net.mcreator.caveschaos.client.renderer;

import net.mcreator.caveschaos.client.model.ModelCandyCaneStalker;
import net.mcreator.caveschaos.client.model.animations.CandyCaneStalkerAnimation;
import net.mcreator.caveschaos.entity.CandyCaneStalkerEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class CandyCaneStalkerRenderer
        extends MobRenderer<CandyCaneStalkerEntity, ModelCandyCaneStalker<CandyCaneStalkerEntity>> {

    /* ───────── Constants / shared layer ───────── */

    private final ResourceLocation entityTexture =
            ResourceLocation.parse("caveschaos:textures/entities/candy_cane_stalker.png");

    /**
     * Static, so one render type is shared by every renderer instance; the eyes type draws the
     * texture unaffected by scene light.
     */
    private static final RenderType GLOW_LAYER =
            RenderType.eyes(ResourceLocation.parse("caveschaos:textures/entities/candy_cane_stalker_glow.png"));


    /* ───────── Constructor ───────── */

    public CandyCaneStalkerRenderer(EntityRendererProvider.Context context) {
        // Wrapping the baked layer routes setupAnim through the animator; 0.5 is the shadow
        // radius.
        super(context,
                new AnimatedModel(context.bakeLayer(ModelCandyCaneStalker.LAYER_LOCATION)),
                0.5F);

        /* always–visible “eyes” of the stalker */
        this.addLayer(new EyesLayer<CandyCaneStalkerEntity,
                ModelCandyCaneStalker<CandyCaneStalkerEntity>>(this) {
            // EyesLayer redraws the parent model with whatever type this returns, so the glow
            // follows the animated pose.
            @Override
            public RenderType renderType() {
                return GLOW_LAYER;
            }
        });
    }

    /* ───────── Resource hook ───────── */

    @Override
    public ResourceLocation getTextureLocation(CandyCaneStalkerEntity entity) {
        // The same texture for every stalker.
        return entityTexture;
    }

    /* ───────── Model wrapper ───────── */

    private static final class AnimatedModel
            extends ModelCandyCaneStalker<CandyCaneStalkerEntity> {

        /**
         * Kept so the animator can reach the parts; assigned in the constructor after super.
         */
        private final ModelPart root;

        /** converts Keyframe data → per-part transforms */
        private final HierarchicalModel animator =
                new HierarchicalModel<CandyCaneStalkerEntity>() {
                    // Read only when animating, by which point the constructor has set the field.
                    @Override public ModelPart root() { return AnimatedModel.this.root; }

                    @Override
                    public void setupAnim(CandyCaneStalkerEntity entity,
                                          float limbSwing, float limbSwingAmount,
                                          float ageInTicks,
                                          float netHeadYaw, float headPitch) {

                        // Clears the last frame's offsets so the animations below start from the
                        // rest pose.
                        root().getAllParts().forEach(ModelPart::resetPose);

                        // animateWalk scales by limbSwingAmount, so a stalker standing still gets
                        // no walk motion.
                        this.animateWalk(CandyCaneStalkerAnimation.walk,
                                limbSwing, limbSwingAmount, 1f, 1f);

                        // Attack plays only while animationState1 is started on the entity.
                        this.animate(entity.animationState1,
                                CandyCaneStalkerAnimation.attack, ageInTicks, 1f);

                        // Idle plays only while animationState2 is started.
                        this.animate(entity.animationState2,
                                CandyCaneStalkerAnimation.idle, ageInTicks, 1f);
                    }
                };

        public AnimatedModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        /**
         * Keyframes go first because their reset would otherwise erase what the base setup does.
         */
        @Override
        public void setupAnim(CandyCaneStalkerEntity entity,
                              float limbSwing, float limbSwingAmount,
                              float ageInTicks,
                              float netHeadYaw, float headPitch) {
            /* apply the Keyframe timelines … */
            this.animator.setupAnim(entity, limbSwing, limbSwingAmount,
                    ageInTicks, netHeadYaw, headPitch);

            /* … then run the base model's setup */
            super.setupAnim(entity, limbSwing, limbSwingAmount,
                    ageInTicks, netHeadYaw, headPitch);
        }
    }
}
