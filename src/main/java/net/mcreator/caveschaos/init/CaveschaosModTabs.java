/*
 * Registers the mod's five creative-inventory tabs in one deferred register and fills each with a
 * fixed list of the mod's items. Each tab is a holder whose supplier builds it with a translatable
 * title, an icon that is looked up only when needed, and a callback that lists its contents in
 * display order. The tabs form a chain: each tab after the first names the one declared above it
 * through withTabsBefore, so they appear in declaration order relative to each other. No tab is
 * created until the register is attached to the mod event bus and the creative-tab registry event
 * fires.
 */
package net.mcreator.caveschaos.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Holds only static state. Loading the class creates the register and its five holders, but the
 * tabs stay unbuilt until registration runs their suppliers.
 */
public class CaveschaosModTabs {
	/**
	 * The namespace becomes the first part of every id made here, so the holders below get ids
	 * such as caveschaos:caves_chaos_rusty_pulse. A DeferredRegister adds nothing until it is
	 * attached to the mod event bus; until then none of these holders is bound and none has a tab
	 * to return.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "caveschaos");
	/**
	 * register returns the holder at once, with its id already fixed, but the supplier runs later
	 * inside the registry event. That is when the builder, the title and the display callback are
	 * created. This first tab has no withTabsBefore, so its place among all tabs is left to the
	 * default ordering, and the other four tabs are placed after it through the chain. The icon is
	 * also a supplier, so the item holder is only read when the icon is first drawn, not while the
	 * tab is built.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CAVES_CHAOS_RUSTY_PULSE = REGISTRY.register("caves_chaos_rusty_pulse",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.caveschaos.caves_chaos_rusty_pulse")).icon(() -> new ItemStack(CaveschaosModItems.RUSTY_PLASTINIT.get())).displayItems((parameters, tabData) -> {
				// The displayItems callback runs each time the tab's contents are rebuilt, not
				// only once, so the list is read again from the item holders on every rebuild. The
				// order of these accept calls is exactly the order of slots in the tab. Passing a
				// bare item adds a one-count stack that is also shown in the search tab. Vanilla's
				// builder throws if the same item is accepted twice in one tab, so a new entry
				// must not repeat one already listed.
				tabData.accept(CaveschaosModItems.FERROLITE.get());
				tabData.accept(CaveschaosModItems.FERROLITE_STAIRS.get());
				tabData.accept(CaveschaosModItems.FERROLITE_SLAB.get());
				tabData.accept(CaveschaosModItems.FERROLITE_WALL.get());
				tabData.accept(CaveschaosModItems.POLISHED_FERROLITE.get());
				tabData.accept(CaveschaosModItems.POLISHED_FERROLITE_STAIRS.get());
				tabData.accept(CaveschaosModItems.POLISHED_FERROLITE_SLAB.get());
				tabData.accept(CaveschaosModItems.FERROLITE_BRICKS.get());
				tabData.accept(CaveschaosModItems.FERROLITE_BRICK_STAIRS.get());
				tabData.accept(CaveschaosModItems.FERROLITE_BRICK_SLAB.get());
				tabData.accept(CaveschaosModItems.FERROLITE_BRICK_WALL.get());
				tabData.accept(CaveschaosModItems.CHISELED_FERROLITE.get());
				// Ocherite follows the same run as ferrolite: base block, stairs, slab and wall,
				// then the polished set, then bricks with their variants, and last the chiseled
				// block. As with ferrolite, the polished set here has no wall entry.
				tabData.accept(CaveschaosModItems.OCHERITE.get());
				tabData.accept(CaveschaosModItems.OCHERITE_STAIRS.get());
				tabData.accept(CaveschaosModItems.OCHERITE_SLAB.get());
				tabData.accept(CaveschaosModItems.OCHERITE_WALL.get());
				tabData.accept(CaveschaosModItems.POLISHED_OCHERITE.get());
				tabData.accept(CaveschaosModItems.POLISHED_OCHERITE_STAIRS.get());
				tabData.accept(CaveschaosModItems.POLISHED_OCHERITE_SLAB.get());
				tabData.accept(CaveschaosModItems.OCHERITE_BRICKS.get());
				tabData.accept(CaveschaosModItems.OCHERITE_BRICK_STAIRS.get());
				tabData.accept(CaveschaosModItems.OCHERITE_BRICK_SLAB.get());
				tabData.accept(CaveschaosModItems.OCHERITE_BRICK_WALL.get());
				tabData.accept(CaveschaosModItems.CHISELED_OCHERITE.get());
				// After the two stone families come the rusty building blocks, then the functional
				// blocks, and then tools, food and crafting materials.
				tabData.accept(CaveschaosModItems.RUSTY_PLATING.get());
				tabData.accept(CaveschaosModItems.RUSTY_PLATING_STAIRS.get());
				tabData.accept(CaveschaosModItems.RUSTY_PLATING_SLAB.get());
				tabData.accept(CaveschaosModItems.RUSTY_DEBRIS.get());
				tabData.accept(CaveschaosModItems.RUSTY_DEBRIS_STAIRS.get());
				tabData.accept(CaveschaosModItems.RUSTY_DEBRIS_SLAB.get());
				tabData.accept(CaveschaosModItems.RUSTY_BARREL.get());
				tabData.accept(CaveschaosModItems.ORNATE_RUSTY_BARS.get());
				tabData.accept(CaveschaosModItems.RUSTY_SPIKE.get());
				tabData.accept(CaveschaosModItems.RUSTY_FUMAROLE.get());
				tabData.accept(CaveschaosModItems.MEDIUM_RUSTY_FUMAROLE.get());
				tabData.accept(CaveschaosModItems.THIN_RUSTY_FUMAROLE.get());
				tabData.accept(CaveschaosModItems.PULSE_RESONATOR.get());
				tabData.accept(CaveschaosModItems.STEAM_CONDUCTOR.get());
				tabData.accept(CaveschaosModItems.GALVANIC_RESTORER.get());
				tabData.accept(CaveschaosModItems.KINETIC_RAIL_BOOSTER.get());
				tabData.accept(CaveschaosModItems.RUSTROOT.get());
				tabData.accept(CaveschaosModItems.ELECTROLIN_SMASHER.get());
				tabData.accept(CaveschaosModItems.WRENCH_OF_DECONSTRUCTION.get());
				tabData.accept(CaveschaosModItems.SCRAP_METAL_STEW.get());
				// RUSTY_PLASTINIT is also this tab's icon. The icon does not put the item into the
				// tab's contents, so this entry is the only reason it appears here.
				tabData.accept(CaveschaosModItems.RUSTY_PLASTINIT.get());
				tabData.accept(CaveschaosModItems.ELECTROLIN_CORE.get());
				tabData.accept(CaveschaosModItems.PLASTINIT_GEAR.get());
				tabData.accept(CaveschaosModItems.COOLING_FAN.get());
				tabData.accept(CaveschaosModItems.RUSTY_EYE_BANNER_PATTERN.get());
				tabData.accept(CaveschaosModItems.RUSTY_GEAR_POTTERY_SHERD.get());
				// Spawn eggs close every tab in this file. Since slot order follows call order, a
				// new egg added after the last one keeps that grouping.
				tabData.accept(CaveschaosModItems.RUSTY_SCRAP_CLAW_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.RUSTSHOT_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.SCRAP_SKITTER_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.SCRAP_SENTRY_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.VOLT_LOTL_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.RUSTY_SENTRY_MINE_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.TRI_GYRATOR_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.SCRAP_LURKER_SPAWN_EGG.get());
			}).build());
	/**
	 * withTabsBefore names the rusty pulse tab, so this tab is sorted after it. The simple-name
	 * use inside the lambda still counts as a forward reference in a static initializer, so the
	 * holder it names must be declared above. Moving fields would reorder the chain or stop the
	 * code from compiling. getId works here because a holder's id is fixed when it is registered,
	 * before any tab exists.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CAVES_CHAOS_SPECTRAL_BLOOM = REGISTRY.register("caves_chaos_spectral_bloom",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.caveschaos.caves_chaos_spectral_bloom")).icon(() -> new ItemStack(CaveschaosModItems.SPECTRAL_CRYSTAL_SHARD.get())).displayItems((parameters, tabData) -> {
				// Unlike ferrolite and ocherite, spectralite has the full set, including a
				// polished wall. Albitite has only base, polished, bricks and chiseled blocks,
				// with no stairs, slab or wall.
				tabData.accept(CaveschaosModItems.SPECTRALITE.get());
				tabData.accept(CaveschaosModItems.SPECTRALITE_STAIRS.get());
				tabData.accept(CaveschaosModItems.SPECTRALITE_SLAB.get());
				tabData.accept(CaveschaosModItems.SPECTRALITE_WALL.get());
				tabData.accept(CaveschaosModItems.POLISHED_SPECTRALITE.get());
				tabData.accept(CaveschaosModItems.POLISHED_SPECTRALITE_STAIRS.get());
				tabData.accept(CaveschaosModItems.POLISHED_SPECTRALITE_SLAB.get());
				tabData.accept(CaveschaosModItems.POLISHED_SPECTRALITE_WALL.get());
				tabData.accept(CaveschaosModItems.SPECTRALITE_BRICKS.get());
				tabData.accept(CaveschaosModItems.SPECTRALITE_BRICKS_STAIRS.get());
				tabData.accept(CaveschaosModItems.SPECTRALITE_BRICKS_SLAB.get());
				tabData.accept(CaveschaosModItems.SPECTRALITE_BRICKS_WALL.get());
				tabData.accept(CaveschaosModItems.CHISELED_SPECTRALITE.get());
				tabData.accept(CaveschaosModItems.OVERGROWN_SPECTRALITE.get());
				tabData.accept(CaveschaosModItems.ALBITITE.get());
				tabData.accept(CaveschaosModItems.POLISHED_ALBITITE.get());
				tabData.accept(CaveschaosModItems.ALBITITE_BRICKS.get());
				tabData.accept(CaveschaosModItems.CHISELED_ALBITITE.get());
				tabData.accept(CaveschaosModItems.SODALITE.get());
				tabData.accept(CaveschaosModItems.SPECTRAL_CRYSTAL_BLOCK.get());
				tabData.accept(CaveschaosModItems.SPECTRAL_CRYSTAL_CLUSTER.get());
				tabData.accept(CaveschaosModItems.AERO_GEL.get());
				tabData.accept(CaveschaosModItems.CRYSTAL_CAULDRON.get());
				tabData.accept(CaveschaosModItems.SPECTRAL_STORM_RESONATOR.get());
				tabData.accept(CaveschaosModItems.CRYSTALIMITE_STIPE.get());
				tabData.accept(CaveschaosModItems.CRYSTALIMITE_CAP_BLOCK.get());
				tabData.accept(CaveschaosModItems.SPECTRAL_BULBWORT.get());
				tabData.accept(CaveschaosModItems.CRYSTALLINE_BELL.get());
				tabData.accept(CaveschaosModItems.SPECTRAL_TENDRILS.get());
				// SPECTRAL_CRYSTAL_SHARD is also the icon of this tab. This entry is what actually
				// lists it among the contents.
				tabData.accept(CaveschaosModItems.SPECTRAL_CRYSTAL_SHARD.get());
				tabData.accept(CaveschaosModItems.HEAP_OF_CRYSTAL_NEEDLES.get());
				tabData.accept(CaveschaosModItems.TOXIC_MEMBRANE.get());
				tabData.accept(CaveschaosModItems.CRYSTAL_TUMBLER_SCUTE.get());
				tabData.accept(CaveschaosModItems.CRYSTAL_POTTERY_SHERD.get());
				tabData.accept(CaveschaosModItems.SHARDCASTER.get());
				tabData.accept(CaveschaosModItems.TUMBLERANG.get());
				tabData.accept(CaveschaosModItems.AEROZOA_AEGIS.get());
				// These five spawn eggs end the tab, keeping the pattern of eggs coming last.
				tabData.accept(CaveschaosModItems.SPECTRAL_FLUTTER_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.CRYSTAL_TUMBLER_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.CLINK_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.AEROZOA_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.PRISMOR_SPAWN_EGG.get());
			}).withTabsBefore(CAVES_CHAOS_RUSTY_PULSE.getId()).build());
	/**
	 * The third link in the chain is placed after the spectral bloom tab. Its icon is the candy
	 * cane item, which is listed near the end of this tab's contents.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CAVES_CHAOS_SWEET_MEOW = REGISTRY.register("caves_chaos_sweet_meow",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.caveschaos.caves_chaos_sweet_meow")).icon(() -> new ItemStack(CaveschaosModItems.CANDY_CANE.get())).displayItems((parameters, tabData) -> {
				// Meowstone and its two variants come first, ahead of the gingerbread, waffle and
				// candy cane block families, each of which lists stairs and slab after its base
				// block.
				tabData.accept(CaveschaosModItems.MEOWSTONE.get());
				tabData.accept(CaveschaosModItems.OVERGROWN_MEOWSTONE.get());
				tabData.accept(CaveschaosModItems.CHOCOLATE_MEOWSTONE.get());
				tabData.accept(CaveschaosModItems.GINGERBREAD_BLOCK.get());
				tabData.accept(CaveschaosModItems.GINGERBREAD_STAIRS.get());
				tabData.accept(CaveschaosModItems.GINGERBREAD_SLAB.get());
				tabData.accept(CaveschaosModItems.GINGERBREAD_WALL.get());
				tabData.accept(CaveschaosModItems.GLAZED_GINGERBREAD_BLOCK.get());
				tabData.accept(CaveschaosModItems.GLAZED_GINGERBREAD_STAIRS.get());
				tabData.accept(CaveschaosModItems.GLAZED_GINGERBREAD_SLAB.get());
				tabData.accept(CaveschaosModItems.WAFFLE_BLOCK.get());
				tabData.accept(CaveschaosModItems.WAFFLE_STAIRS.get());
				tabData.accept(CaveschaosModItems.WAFFLE_SLAB.get());
				tabData.accept(CaveschaosModItems.WAFFLE_WALL.get());
				// CANDY_CANE_BLOCK is a different item from the CANDY_CANE icon item further down,
				// so listing both does not repeat an entry.
				tabData.accept(CaveschaosModItems.CANDY_CANE_BLOCK.get());
				tabData.accept(CaveschaosModItems.CANDY_CANE_STAIRS.get());
				tabData.accept(CaveschaosModItems.CANDY_CANE_SLAB.get());
				tabData.accept(CaveschaosModItems.VANILLA_CREAM_BLOCK.get());
				tabData.accept(CaveschaosModItems.STRAWBERRY_CREAM_BLOCK.get());
				tabData.accept(CaveschaosModItems.BANANA_CREAM_BLOCK.get());
				tabData.accept(CaveschaosModItems.CHOCOLATE_CREAM_BLOCK.get());
				tabData.accept(CaveschaosModItems.CHOCOLATE_BLOCK.get());
				tabData.accept(CaveschaosModItems.CROISSANT_BLOCK.get());
				tabData.accept(CaveschaosModItems.MARSHMALLOW_BLOCK.get());
				tabData.accept(CaveschaosModItems.MARSHMALLOW_CANE.get());
				tabData.accept(CaveschaosModItems.ICE_CREAM_BARREL.get());
				tabData.accept(CaveschaosModItems.GINGERBREAD_ALTAR.get());
				tabData.accept(CaveschaosModItems.CANDY_CANE_BOMB.get());
				tabData.accept(CaveschaosModItems.KITTY_BAKERY_OVEN.get());
				tabData.accept(CaveschaosModItems.CATMINT_BLOCK.get());
				tabData.accept(CaveschaosModItems.CREAM_TAILS.get());
				tabData.accept(CaveschaosModItems.WAFER_STRAWS.get());
				tabData.accept(CaveschaosModItems.CANDY_SPRINKLES.get());
				tabData.accept(CaveschaosModItems.MARASCHINO_CHERRY.get());
				tabData.accept(CaveschaosModItems.MINT_CANDY.get());
				// This is the icon item. The tab shows it only because of this accept call.
				tabData.accept(CaveschaosModItems.CANDY_CANE.get());
				tabData.accept(CaveschaosModItems.CHOCOLATE_BAR.get());
				tabData.accept(CaveschaosModItems.MARSHMALLOW.get());
				tabData.accept(CaveschaosModItems.CARAMEL_APPLE.get());
				tabData.accept(CaveschaosModItems.CREAMY_MEOW_CONE.get());
				tabData.accept(CaveschaosModItems.FORTUNE_COOKIE.get());
				tabData.accept(CaveschaosModItems.MINT_CHERRY_LEAF.get());
				tabData.accept(CaveschaosModItems.MINT_TEA.get());
				tabData.accept(CaveschaosModItems.CARAMEL_BUCKET.get());
				tabData.accept(CaveschaosModItems.CHOCOLATE_MEOWCOIN.get());
				tabData.accept(CaveschaosModItems.CANDY_CANE_POTTERY_SHERD.get());
				tabData.accept(CaveschaosModItems.CANDY_CANE_SICKLE.get());
				tabData.accept(CaveschaosModItems.GLAZED_EYE.get());
				tabData.accept(CaveschaosModItems.MARSHMALLOW_MEOWSLIME_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.MEOWCHERRY_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.GELATON_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.CANDY_CANE_STALKER_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.SWEETEA_CREEPER_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.GLAZURIUS_SPAWN_EGG.get());
			}).withTabsBefore(CAVES_CHAOS_SPECTRAL_BLOOM.getId()).build());
	/**
	 * The fourth link in the chain is placed after the sweet meow tab, using the same holder-id
	 * lookup as the earlier links.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CAVES_CHAOS_ASTRAL_CHASM = REGISTRY.register("caves_chaos_astral_chasm",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.caveschaos.caves_chaos_astral_chasm")).icon(() -> new ItemStack(CaveschaosModItems.MINIATURE_SINGULARITY.get())).displayItems((parameters, tabData) -> {
				tabData.accept(CaveschaosModItems.COSMOLITE.get());
				tabData.accept(CaveschaosModItems.STELLAR_COSMOLITE.get());
				tabData.accept(CaveschaosModItems.METEORITE.get());
				tabData.accept(CaveschaosModItems.TITANIUM_PLATING.get());
				tabData.accept(CaveschaosModItems.TITANIUM_PLATING_STAIRS.get());
				tabData.accept(CaveschaosModItems.TITANIUM_PLATING_SLAB.get());
				tabData.accept(CaveschaosModItems.ORANGE_STRIPED_TITANIUM_PLATING.get());
				tabData.accept(CaveschaosModItems.DARK_TITANIUM_TILES.get());
				tabData.accept(CaveschaosModItems.DARK_TITANIUM_TILES_STAIRS.get());
				tabData.accept(CaveschaosModItems.DARK_TITANIUM_TILES_SLAB.get());
				tabData.accept(CaveschaosModItems.REINFORCED_CYAN_GLASS.get());
				// The four COMPLEX_SIGN entries are separate items, each accepted once, so they
				// fill four adjacent slots in this order.
				tabData.accept(CaveschaosModItems.COMPLEX_SIGN_A7.get());
				tabData.accept(CaveschaosModItems.COMPLEX_SIGN_B2.get());
				tabData.accept(CaveschaosModItems.COMPLEX_SIGN_C3.get());
				tabData.accept(CaveschaosModItems.COMPLEX_SIGN_D4.get());
				tabData.accept(CaveschaosModItems.COSMIC_DISPLAY.get());
				tabData.accept(CaveschaosModItems.SATURIN_CORE.get());
				tabData.accept(CaveschaosModItems.SATURIN_ORBITAL_STABILIZER.get());
				tabData.accept(CaveschaosModItems.CRYONIS_CORE.get());
				tabData.accept(CaveschaosModItems.QUAZARION_CORE.get());
				tabData.accept(CaveschaosModItems.MOON_ROCK.get());
				tabData.accept(CaveschaosModItems.PYROS_CORE.get());
				tabData.accept(CaveschaosModItems.NEBULON_CORE.get());
				tabData.accept(CaveschaosModItems.STAR.get());
				tabData.accept(CaveschaosModItems.PURPLE_NEBULA_CLOUD.get());
				tabData.accept(CaveschaosModItems.BLUE_NEBULA_CLOUD.get());
				tabData.accept(CaveschaosModItems.ACTIVE_HRUMANIUS_CORE.get());
				tabData.accept(CaveschaosModItems.HRUMANIUS_SHELL.get());
				// MINIATURE_SINGULARITY is also this tab's icon. Its slot comes from this call,
				// not from the icon setting.
				tabData.accept(CaveschaosModItems.MINIATURE_SINGULARITY.get());
				tabData.accept(CaveschaosModItems.SMILING_LUNAR_SHARD.get());
				tabData.accept(CaveschaosModItems.LUNAR_EYE_OF_RESONANCE.get());
				tabData.accept(CaveschaosModItems.VORTEX_GAUNTLET.get());
				tabData.accept(CaveschaosModItems.OCULAR_ACCELERATOR.get());
				tabData.accept(CaveschaosModItems.LUNAR_SPIKES.get());
				tabData.accept(CaveschaosModItems.LUNAR_PHASE_SENSOR.get());
				tabData.accept(CaveschaosModItems.CHRONO_HEARTH.get());
				// These four spawn eggs close the astral tab, after the functional blocks and
				// tools.
				tabData.accept(CaveschaosModItems.VOID_SPIRE_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.MOON_MINI_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.LUNAR_GAZER_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.SINGULARITY_CREEPER_SPAWN_EGG.get());
			}).withTabsBefore(CAVES_CHAOS_SWEET_MEOW.getId()).build());
	/**
	 * The last link in the chain is placed after the astral chasm tab. A tab added later would
	 * name this holder in withTabsBefore to come after it.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> CAVES_CHAOS_FLESH_CALL = REGISTRY.register("caves_chaos_flesh_call",
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.caveschaos.caves_chaos_flesh_call")).icon(() -> new ItemStack(CaveschaosModItems.EERIE_EYE.get())).displayItems((parameters, tabData) -> {
				// This list goes from flesh blocks and plants, to materials and the hungry
				// furnace, to armor, then weapons and consumables, and ends with eggs.
				tabData.accept(CaveschaosModItems.FLESH_BLOCK.get());
				tabData.accept(CaveschaosModItems.WATCHING_FLESH_BLOCK.get());
				tabData.accept(CaveschaosModItems.TOOTH_BLOCK.get());
				tabData.accept(CaveschaosModItems.HUNGRY_MAW.get());
				tabData.accept(CaveschaosModItems.WATCHING_VINE.get());
				tabData.accept(CaveschaosModItems.FLESH_SPROUTS.get());
				tabData.accept(CaveschaosModItems.LURKING_EYE.get());
				tabData.accept(CaveschaosModItems.AORTIC_TUBE.get());
				tabData.accept(CaveschaosModItems.GASTRITH.get());
				tabData.accept(CaveschaosModItems.MARROW_BLOOM.get());
				// EERIE_EYE is also the icon for this tab. It appears in the contents only through
				// this entry.
				tabData.accept(CaveschaosModItems.EERIE_EYE.get());
				tabData.accept(CaveschaosModItems.FLESH_BALL.get());
				tabData.accept(CaveschaosModItems.TOOTH_SHARD.get());
				tabData.accept(CaveschaosModItems.HUNGRY_FURNACE.get());
				// These four entries are the only ones in the file read from CaveschaosModArmor
				// instead of CaveschaosModItems. They are still resolved through get(), so the
				// register behind that class must also be bound before this callback runs.
				tabData.accept(CaveschaosModArmor.SYMBIOTIC_HUSK_HELMET.get());
				tabData.accept(CaveschaosModArmor.SYMBIOTIC_HUSK_CHESTPLATE.get());
				tabData.accept(CaveschaosModArmor.SYMBIOTIC_HUSK_LEGGINGS.get());
				tabData.accept(CaveschaosModArmor.SYMBIOTIC_HUSK_BOOTS.get());
				tabData.accept(CaveschaosModItems.GASTRITH_ACID_BOTTLE.get());
				tabData.accept(CaveschaosModItems.BLOOD_SHURIKEN.get());
				tabData.accept(CaveschaosModItems.HUNGRY_AXE.get());
				// The three spawn eggs end the flesh tab in the same way as the other four tabs.
				tabData.accept(CaveschaosModItems.OCULOMAW_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.GOREBURST_SPAWN_EGG.get());
				tabData.accept(CaveschaosModItems.FLESHWING_SPAWN_EGG.get());
			}).withTabsBefore(CAVES_CHAOS_ASTRAL_CHASM.getId()).build());
}
