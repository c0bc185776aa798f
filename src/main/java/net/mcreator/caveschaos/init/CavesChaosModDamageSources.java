/*
 * Builds the DamageSource for the hungry_maw damage type by looking its key up in the given
 * level's registries on every call.
 */
package net.mcreator.caveschaos.init;

import net.mcreator.caveschaos.CaveschaosMod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

public class CavesChaosModDamageSources {
    public static final ResourceKey<DamageType> HUNGRY_MAW = ResourceKey.create(
            Registries.DAMAGE_TYPE,
            CaveschaosMod.id("hungry_maw")
    );

    public static DamageSource hungryMaw(Level level) {
        // Both lookups throw if the damage type is not registered in this level; the source
        // carries no attacking entity and no position.
        return new DamageSource(level.registryAccess()
                .registryOrThrow(Registries.DAMAGE_TYPE)
                .getHolderOrThrow(HUNGRY_MAW));
    }
}
