package net.mcreator.caveschaos.client;

import net.mcreator.caveschaos.init.CaveschaosModItems;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.component.CustomData;

/**
 * Registers client-side item model properties; nothing here runs on its own, so the caller must
 * invoke addCustomItemProperties once during client setup.
 */
public class CaveschaosItemProperties {
    public static void addCustomItemProperties() {
        // Registrujeme vlastnost "satiated" pro Hungry axe
        ItemProperties.register(CaveschaosModItems.HUNGRY_AXE.get(),
            ResourceLocation.fromNamespaceAndPath("caveschaos", "satiated"),
            (itemStack, clientWorld, livingEntity, seed) -> {
                // Sáhneme na vlastní data předmětu
                CustomData customData = itemStack.get(DataComponents.CUSTOM_DATA);

                // Pokud data existují a tag IsSatiated je true, vrátíme 1.0 (plná verze)
                if (customData != null && customData.copyTag().getBoolean("IsSatiated")) {
                    // A missing CUSTOM_DATA component and a missing IsSatiated key both fall
                    // through to 0.0, so a fresh axe always shows the empty model.
                    return 1.0f;
                }
                // V opačném případě 0.0 (prázdná verze)
                return 0.0f;
            }
        );
    }
}
