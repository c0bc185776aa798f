/*
 * Registers one persisted item data component under the caveschaos namespace. Its value is a
 * record of three ints, written with item data and read back through the record's codec.
 */
package net.mcreator.caveschaos.init;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CaveschaosModDataComponents {
	public static final DeferredRegister<DataComponentType<?>> DATA_COMPONENT_TYPES = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE,
			"caveschaos");
	public static final DeferredHolder<DataComponentType<?>, DataComponentType<RouletteData>> ROULETTE = DATA_COMPONENT_TYPES.register("roulette",
			() -> DataComponentType.<RouletteData>builder().persistent(RouletteData.CODEC).build());

	public record RouletteData(int state, int ammoType, int rollTicks) {
		/**
		 * Each field uses fieldOf rather than an optional field, so saved data missing any of the
		 * three keys fails to decode. Renaming a key string breaks reading items saved under the
		 * old key.
		 */
		public static final Codec<RouletteData> CODEC = RecordCodecBuilder.create(instance -> instance.group(Codec.INT.fieldOf("state").forGetter(RouletteData::state), Codec.INT.fieldOf("ammoType").forGetter(RouletteData::ammoType),
				Codec.INT.fieldOf("rollTicks").forGetter(RouletteData::rollTicks)).apply(instance, RouletteData::new));
	}
}
