/*
 * Draws the Meowcherry mob as a keyframe-animated model with one fixed base texture, plus a second
 * pass of the same model with a leaf texture once the entity reports its leaf as grown. The
 * constructor builds an AnimatedModel from the baked layer and registers the grow layer. Each
 * frame, the model's setupAnim poses the parts through an inner HierarchicalModel bound to the
 * same root, and the layer then redraws those already posed parts.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.caveschaos.client.model.ModelMeowcherry;
import net.mcreator.caveschaos.client.model.animations.MeowcherryAnimation;
import net.mcreator.caveschaos.entity.MeowcherryEntity;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;

public class MeowcherryRenderer extends MobRenderer<MeowcherryEntity, ModelMeowcherry<MeowcherryEntity>> {
    private static final ResourceLocation BASE_TEXTURE = ResourceLocation.parse("caveschaos:textures/entities/meowcherry.png");
    private static final ResourceLocation GROW_TEXTURE = ResourceLocation.parse("caveschaos:textures/entities/meowcherry_grow.png");

    public MeowcherryRenderer(EntityRendererProvider.Context context) {
        // The 0.5 is the shadow radius; the wrapped root is shared by the animator and the base
        // model, so both pose the same parts.
        super(context, new AnimatedModel(context.bakeLayer(ModelMeowcherry.LAYER_LOCATION)), 0.5f);
        this.addLayer(new MeowcherryGrowLayer(this));
    }

    @Override
    public ResourceLocation getTextureLocation(MeowcherryEntity entity) {
        return BASE_TEXTURE;
    }

    private static final class MeowcherryGrowLayer extends RenderLayer<MeowcherryEntity, ModelMeowcherry<MeowcherryEntity>> {
        public MeowcherryGrowLayer(RenderLayerParent<MeowcherryEntity, ModelMeowcherry<MeowcherryEntity>> parent) {
            super(parent);
        }

        @Override
        public void render(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, MeowcherryEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
            // Nothing extra is drawn until the leaf is grown; then the whole model is drawn again
            // in cutout mode, so the leaf texture's transparent texels leave the base pass
            // showing, and the opaque white tint passes its colors through unchanged.
            if (entity.isLeafGrown()) {
                VertexConsumer vertexconsumer = bufferSource.getBuffer(RenderType.entityCutout(GROW_TEXTURE));
                this.getParentModel().renderToBuffer(poseStack, vertexconsumer, packedLight, LivingEntityRenderer.getOverlayCoords(entity, 0.0F), 0xFFFFFFFF);
            }
        }
    }

    private static final class AnimatedModel extends ModelMeowcherry<MeowcherryEntity> {
        private final ModelPart root;
        /**
         * Returning the outer root means keyframes applied here move the very parts that
         * ModelMeowcherry renders.
         */
        private final HierarchicalModel animator = new HierarchicalModel<MeowcherryEntity>() {
            @Override
            public ModelPart root() {
                return AnimatedModel.this.root;
            }

            @Override
            public void setupAnim(MeowcherryEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
                // Keyframe animations add onto the current pose, so each frame starts from the
                // default pose; without this reset, offsets would pile up across frames.
                this.root().getAllParts().forEach(ModelPart::resetPose);
                this.animateWalk(MeowcherryAnimation.walk, limbSwing, limbSwingAmount, 1f, 1f);
                this.animate(entity.animationState1, MeowcherryAnimation.sit, ageInTicks, 1f);
                this.animate(entity.animationState2, MeowcherryAnimation.no_sit, ageInTicks, 1f);
            }
        };

        public AnimatedModel(ModelPart root) {
            super(root);
            this.root = root;
        }

        @Override
        public void setupAnim(MeowcherryEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The animator runs first and the base setupAnim after, so anything the base writes is
            // applied to the keyframed pose.
            this.animator.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            super.setupAnim(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        }
    }
}
