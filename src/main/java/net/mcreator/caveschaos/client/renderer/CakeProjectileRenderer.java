/*
 * Renders the cake projectile as a vanilla cake block that spins about the vertical axis, tilts by
 * the entity's pitch, and grows from 0.2 to 1.2 times size over its first six ticks. The push and
 * pop bracket every transform so none leak into the base render call.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.caveschaos.entity.CakeProjectileEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.client.model.data.ModelData;

public class CakeProjectileRenderer extends EntityRenderer<CakeProjectileEntity> {
    private final BlockRenderDispatcher blockRenderer;

    public CakeProjectileRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.blockRenderer = context.getBlockRenderDispatcher();
    }

    @Override
    public void render(CakeProjectileEntity entity, float entityYaw, float partialTicks, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();

        // Spin from center
        float rotation = (entity.tickCount + partialTicks) * 15.0F;
        // The angle is (tickCount + partialTicks) * 15, so tick 4 at partial 0.5 gives 67.5
        // degrees; the partial tick keeps the spin smooth between ticks.
        poseStack.mulPose(Axis.YP.rotationDegrees(rotation));
        poseStack.mulPose(Axis.XP.rotationDegrees(entity.getViewXRot(partialTicks)));

        // Scale animation: 0.2x → 1.2x over 6 ticks
        float ageInTicks = entity.tickCount + partialTicks;
        float growthDuration = 6.0F;
        // Age 3 gives 3/6 = 0.5 and a scale of 0.7; from age 6 on, min caps the ratio at 1 and the
        // scale stays 1.2.
        float currentScale = 0.2F + 1.0F * Math.min(ageInTicks / growthDuration, 1.0F);

        poseStack.scale(currentScale, currentScale, currentScale);
        // The cake model spans 0 to 1 on x and z; shifting by -0.5 after scaling centres it on the
        // spin axis, and the offset scales with the block.
        poseStack.translate(-0.5, -0.25, -0.5);  // Offset based on scaled size

        // Draws the cake's default state with empty model data and a null render type.
        blockRenderer.renderSingleBlock(
                Blocks.CAKE.defaultBlockState(),
                poseStack,
                buffer,
                packedLight,
                OverlayTexture.NO_OVERLAY,
                ModelData.EMPTY,
                null
        );

        poseStack.popPose();
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(CakeProjectileEntity entity) {
        // The block draw above takes its textures from the cake block model, not from this
        // location.
        return ResourceLocation.parse("minecraft:textures/block/cake_side.png");
    }
}
