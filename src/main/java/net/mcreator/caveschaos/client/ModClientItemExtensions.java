/*
 * Gives two items their own client-side rendering: a custom item renderer and an arm pose held
 * straight out like a crossbow. Each item gets its own anonymous IClientItemExtensions. Each one
 * builds its renderer the first time it is asked for and keeps it in a field of that extension
 * object, so the two items never share a renderer.
 */
package net.mcreator.caveschaos.client;

import net.mcreator.caveschaos.client.renderer.item.GlazedEyeItemRenderer;
import net.mcreator.caveschaos.client.renderer.item.ShardcasterItemRenderer;
import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.extensions.common.IClientItemExtensions;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class ModClientItemExtensions {

    @SubscribeEvent
    public static void registerClientExtensions(RegisterClientExtensionsEvent event) {
        event.registerItem(new IClientItemExtensions() {

            // Null until the first call to getCustomRenderer; after that, the same instance is
            // returned on every call.
            private ShardcasterItemRenderer rendererInstance;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // Created on first use. The dispatcher and entity models are read from the
                // Minecraft instance at that moment, not when the registration event fires.
                if (rendererInstance == null) {
                    rendererInstance = new ShardcasterItemRenderer(
                            Minecraft.getInstance().getBlockEntityRenderDispatcher(),
                            Minecraft.getInstance().getEntityModels()
                    );
                }
                return rendererInstance;
            }

            // Ignores the entity, hand and stack, so the pose is the same in either hand and for
            // any holder.
            @Override
            public HumanoidModel.ArmPose getArmPose(LivingEntity entityLiving, InteractionHand hand, ItemStack itemStack) {
                // Přímé, natažené držení v rukou hráče (jako u kuše)
                return HumanoidModel.ArmPose.CROSSBOW_HOLD;
            }

        }, CaveschaosModItems.SHARDCASTER.get());

        event.registerItem(new IClientItemExtensions() {

            // Separate from the Shardcaster field, so each item keeps its own renderer state.
            private GlazedEyeItemRenderer rendererInstance;

            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                if (rendererInstance == null) {
                    rendererInstance = new GlazedEyeItemRenderer(
                            Minecraft.getInstance().getBlockEntityRenderDispatcher(),
                            Minecraft.getInstance().getEntityModels()
                    );
                }
                return rendererInstance;
            }

            @Override
            public HumanoidModel.ArmPose getArmPose(LivingEntity entityLiving, InteractionHand hand, ItemStack itemStack) {
                // Přímé, natažené držení v rukou hráče (jako u kuše)
                return HumanoidModel.ArmPose.CROSSBOW_HOLD;
            }

        }, CaveschaosModItems.GLAZED_EYE.get());
    }

}
