/*
 * Draws a primed candy cane bomb as its block. The block is squashed and stretched by a slow
 * wobble, shaken by a faster jitter in the last 20 fuse ticks, and flashed white on a timer, while
 * three candy cane items orbit it. Fuse progress, measured against a 60-tick span, grows the block
 * and widens the orbit. The panic value from the last 20 ticks speeds up the canes and makes them
 * shake. An outer push lifts everything half a block, and inner pushes isolate the block scale and
 * each cane.
 */
package net.mcreator.caveschaos.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.caveschaos.entity.PrimedCandyCaneBomb;
import net.mcreator.caveschaos.init.CaveschaosModBlocks;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class CandyCaneBombRenderer extends EntityRenderer<PrimedCandyCaneBomb> {
    private final BlockRenderDispatcher blockRenderer;
    private final ItemRenderer itemRenderer;

    public CandyCaneBombRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.shadowRadius = 0.5F;
        this.blockRenderer = context.getBlockRenderDispatcher();
        this.itemRenderer = context.getItemRenderer();
    }

    @Override
    public void render(PrimedCandyCaneBomb entity, float entityYaw, float partialTicks,
                       PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.pushPose();
        // Lifting by 0.5, with the later -0.5 centring, puts the block's centre half a block up,
        // so scaling grows it about its centre.
        poseStack.translate(0.0F, 0.5F, 0.0F);

        int fuse = entity.getFuse();
        float ticksExisted = entity.tickCount + partialTicks;

        // Fuse progress (1.0 = final flash)
        float progress = 1.0F - (fuse - partialTicks) / 60.0F;
        // Fuse 30 at partial 0 gives 1 - 30/60 = 0.5; the clamp keeps fuses above 60 from giving
        // negative growth.
        progress = Mth.clamp(progress, 0.0F, 1.0F);

        // Base wobble
        float baseWobble = Mth.sin(ticksExisted * 3.0F) * 0.02F * (1.0F - progress);

        // Fast jitter ONLY near explosion (fuse < 20 ticks)
        float jitterX = 0.0F, jitterY = 0.0F, jitterZ = 0.0F;
        // Stays 0 above 20 fuse ticks, which leaves every panic-scaled jitter on the canes at
        // zero.
        float panicProg = 0.0F;
        if (fuse < 20) {
            // Fuse 10 at partial 0 gives 1 - 10/20 = 0.5.
            panicProg = 1.0F - (fuse - partialTicks) / 20.0F;
            panicProg = Mth.clamp(panicProg, 0.0F, 1.0F);
            float shakeSpeed = ticksExisted * 35.0F;  // Fast wobble
            jitterX = Mth.sin(shakeSpeed) * 0.06F * panicProg;
            jitterY = Mth.cos(shakeSpeed * 1.3F) * 0.08F * panicProg;
            jitterZ = Mth.sin(shakeSpeed * 0.7F) * 0.06F * panicProg;
        }

        // Grow effect
        float scaleX = 1.0F + progress * 0.2F + baseWobble + jitterX;
        // Y grows faster (0.25 against 0.2) and subtracts 1.2 times the wobble X and Z add, so
        // height and width pulse in opposite directions; at full progress with no wobble the scale
        // is 1.2, 1.25, 1.2.
        float scaleY = 1.0F + progress * 0.25F - baseWobble * 1.2F + jitterY;
        float scaleZ = 1.0F + progress * 0.2F + baseWobble + jitterZ;

        // Block scale pushPose
        poseStack.pushPose();
        poseStack.scale(scaleX, scaleY, scaleZ);

        int overlay = OverlayTexture.NO_OVERLAY;

        // At fuse 0 the overlay stays NO_OVERLAY.
        if (fuse > 0) {
            // Block flashes amplified near end
            int flashTicks = fuse < 20 ? 1 : 4;  // Flash every tick during panic
            // With flashTicks 4, fuses 40 to 43 give 10 (even, flash) and 44 to 47 give 11 (no
            // flash); below 20 the flash toggles each tick.
            if ((fuse / flashTicks) % 2 == 0) {
                // The same white overlay vanilla uses for flashing primed TNT.
                overlay = OverlayTexture.pack(OverlayTexture.u(1.0F), 10);
            }
        }


        // Rotating before the -0.5 shift turns the block about its own centre.
        poseStack.mulPose(Axis.YP.rotationDegrees(-90.0F));

        poseStack.translate(-0.5, -0.5, -0.5);

        // Uses the computed overlay so the flash shows on the block but not on the canes.
        blockRenderer.renderSingleBlock(
                CaveschaosModBlocks.CANDY_CANE_BOMB.get().defaultBlockState(),
                poseStack, buffer, packedLight, overlay // Explicit packedOverlay for flashes
        );
        // Pops the block scale so the canes orbit at unscaled distances.
        poseStack.popPose();

        // 3x candy canes orbiting/floating around bomb
        float orbitAngle = ticksExisted * 5.0F;  // Controls orbit speed
        // Each cane gets its own push and pop so its transforms don't carry over to the next one.
        for (int i = 0; i < 3; ++i) {
            poseStack.pushPose();

            float itemJitterAngle = Mth.sin(ticksExisted * 40.0F + i * 45) * 25.0F * panicProg;
            // The canes sit 120 degrees apart: orbitAngle 50 gives 50, 170 and 290, plus up to 25
            // degrees of panic jitter.
            float angle = orbitAngle + i * 120.0F + itemJitterAngle; // Base + orbit + unique offset

            // Radius jitters with panic
            float itemJitterRadius = Mth.cos(ticksExisted * 30.0F + i * 30) * 0.15F * panicProg;
            // The radius widens from 0.95 at the start to 1.10 at full progress, plus up to 0.15
            // either way during panic.
            float radius = 0.95F + progress * 0.15F + itemJitterRadius;  // Expand as fuse burns

            // 0.017453292 is pi/180, converting degrees to radians.
            float itemX = Mth.sin(angle * 0.017453292F) * radius;
            float itemZ = Mth.cos(angle * 0.017453292F) * radius;
            float bob = Mth.sin(angle * 0.1F) * 0.08F;

            // Y jitter for vertical wiggle
            float itemJitterY = Mth.sin(ticksExisted * 25.0F + i * 60) * 0.2F * panicProg;

            poseStack.translate(itemX, 0.2F + bob + itemJitterY, itemZ);

            // Scaling after the translate shrinks only the cane, not its orbit offset.
            poseStack.scale(0.38F, 0.38F, 0.38F);

            // Rotation speeds up near end
            float rotMultiplier = 1.0F + panicProg * 1.5F;  // 2.5x faster spin when exploding
            // rotMultiplier runs from 1 to 2.5 as panic goes from 0 to 1.
            poseStack.mulPose(Axis.XP.rotationDegrees(orbitAngle * 2.5F * rotMultiplier));  // Dizzy flip!
            poseStack.mulPose(Axis.YP.rotationDegrees(angle * 1.5F));
            poseStack.mulPose(Axis.ZP.rotationDegrees(orbitAngle * 0.8F * rotMultiplier));

            // A new stack is built for each cane on every frame.
            ItemStack cane = new ItemStack(CaveschaosModItems.CANDY_CANE.get());
            // Seeding with entity id + i gives each cane a distinct seed for the item render.
            itemRenderer.renderStatic(
                    cane,
                    ItemDisplayContext.FIXED,
                    packedLight,
                    OverlayTexture.NO_OVERLAY,
                    poseStack,
                    buffer,
                    entity.level(),
                    entity.getId() + i
            );

            poseStack.popPose();
        }

        // Matches the push at the top of the method.
        poseStack.popPose();

        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation getTextureLocation(PrimedCandyCaneBomb entity) {
        // All drawing here uses block and item models, which come from the block atlas.
        return TextureAtlas.LOCATION_BLOCKS;
    }
}
