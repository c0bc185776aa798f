// Stand-in for Minecraft's SoundEvents (host not available here): the vanilla sounds this mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Each constant is registered in the sound event registry under the minecraft namespace when this
 * class first loads, as in the game, but only these few vanilla sounds exist here, and each event
 * made by this stub carries only its id, with none of the game's optional fixed hearing range.
 */
public class SoundEvents {
	public static final SoundEvent SKELETON_HURT = of("entity.skeleton.hurt");
	public static final SoundEvent DONKEY_EAT = of("entity.donkey.eat");
	public static final SoundEvent ITEM_PICKUP = of("entity.item.pickup");
	public static final SoundEvent BOTTLE_FILL = of("item.bottle.fill");
	public static final SoundEvent BEACON_DEACTIVATE = of("block.beacon.deactivate");
	public static final SoundEvent LAVA_EXTINGUISH = of("block.lava.extinguish");
	public static final SoundEvent PISTON_EXTEND = of("block.piston.extend");
	public static final SoundEvent UI_LOOM_TAKE_RESULT = of("ui.loom.take_result");
	public static final SoundEvent ELDER_GUARDIAN_CURSE = of("entity.elder_guardian.curse");
	public static final SoundEvent AMETHYST_BLOCK_CHIME = of("block.amethyst_block.chime");
	public static final SoundEvent BEACON_ACTIVATE = of("block.beacon.activate");
	public static final SoundEvent LIGHTNING_BOLT_THUNDER = of("entity.lightning_bolt.thunder");
	public static final SoundEvent DISPENSER_FAIL = of("block.dispenser.fail");
	public static final SoundEvent SLIME_SQUISH = of("entity.slime.squish");
	public static final SoundEvent IRON_TRAPDOOR_CLOSE = of("block.iron_trapdoor.close");
	public static final SoundEvent AMETHYST_BLOCK_BREAK = of("block.amethyst_block.break");
	public static final SoundEvent AMETHYST_CLUSTER_BREAK = of("block.amethyst_cluster.break");
	public static final SoundEvent ITEM_FRAME_BREAK = of("entity.item_frame.break_item");
	public static final SoundEvent IRON_GOLEM_REPAIR = of("entity.iron_golem.repair");
	public static final SoundEvent EXPERIENCE_ORB_PICKUP = of("entity.experience_orb.pickup");
	public static final SoundEvent PHANTOM_BITE = of("entity.phantom.bite");
	public static final SoundEvent PHANTOM_FLAP = of("entity.phantom.flap");
	public static final SoundEvent PHANTOM_AMBIENT = of("entity.phantom.ambient");
	public static final SoundEvent HOGLIN_HURT = of("entity.hoglin.hurt");
	public static final SoundEvent HOGLIN_DEATH = of("entity.hoglin.death");
	public static final SoundEvent POWDER_SNOW_HIT = of("block.powder_snow.hit");
	public static final SoundEvent POWDER_SNOW_BREAK = of("block.powder_snow.break");
	public static final SoundEvent GLOW_SQUID_AMBIENT = of("entity.glow_squid.ambient");
	public static final SoundEvent AMETHYST_BLOCK_HIT = of("block.amethyst_block.hit");
	public static final SoundEvent AMETHYST_BLOCK_STEP = of("block.amethyst_block.step");
	public static final SoundEvent AMETHYST_CLUSTER_STEP = of("block.amethyst_cluster.step");
	public static final SoundEvent AMETHYST_CLUSTER_HIT = of("block.amethyst_cluster.hit");
	public static final SoundEvent AMETHYST_CLUSTER_PLACE = of("block.amethyst_cluster.place");
	public static final SoundEvent GENERIC_DRINK = of("entity.generic.drink");
	public static final SoundEvent GENERIC_EAT = of("entity.generic.eat");
	public static final SoundEvent GENERIC_BURN = of("entity.generic.burn");
	public static final SoundEvent TRIDENT_RETURN = of("item.trident.return");
	public static final SoundEvent TRIDENT_HIT = of("item.trident.hit");
	public static final Holder<SoundEvent> TRIDENT_THROW = holder("item.trident.throw");
	public static final SoundEvent SNOWBALL_THROW = of("entity.snowball.throw");
	public static final SoundEvent ARROW_HIT = of("entity.arrow.hit");
	public static final SoundEvent WOOL_BREAK = of("block.wool.break");
	public static final SoundEvent RAVAGER_ROAR = of("entity.ravager.roar");
	public static final SoundEvent RAVAGER_ATTACK = of("entity.ravager.attack");
	public static final SoundEvent RAVAGER_STUNNED = of("entity.ravager.stunned");
	public static final SoundEvent SHIELD_BLOCK = of("item.shield.block");
	public static final SoundEvent CREEPER_PRIMED = of("entity.creeper.primed");
	public static final SoundEvent COPPER_BREAK = of("block.copper.break");
	public static final SoundEvent TNT_PRIMED = of("entity.tnt.primed");
	public static final SoundEvent COPPER_HIT = of("block.copper.hit");
	public static final SoundEvent BAMBOO_HIT = of("block.bamboo.hit");
	public static final SoundEvent BAMBOO_BREAK = of("block.bamboo.break");
	public static final SoundEvent CAT_HURT = of("entity.cat.hurt");
	public static final SoundEvent CAT_DEATH = of("entity.cat.death");
	public static final SoundEvent CREEPER_HURT = of("entity.creeper.hurt");
	public static final SoundEvent CREEPER_DEATH = of("entity.creeper.death");
	public static final SoundEvent GLOW_SQUID_HURT = of("entity.glow_squid.hurt");
	public static final SoundEvent GLOW_SQUID_DEATH = of("entity.glow_squid.death");
	public static final SoundEvent RABBIT_HURT = of("entity.rabbit.hurt");
	public static final SoundEvent RABBIT_DEATH = of("entity.rabbit.death");
	public static final Holder<SoundEvent> GENERIC_EXPLODE = holder("entity.generic.explode");
	public static final Holder<SoundEvent> UI_BUTTON_CLICK = holder("ui.button.click");
	public static final Holder<SoundEvent> NOTE_BLOCK_CHIME = holder("block.note_block.chime");
	public static final Holder<SoundEvent> ARMOR_EQUIP_LEATHER = holder("item.armor.equip_leather");

	// Registered under minecraft:<name>, so lookups by id find them.
	private static SoundEvent of(String name) {
		ResourceLocation id = ResourceLocation.withDefaultNamespace(name);
		return Registry.register(BuiltInRegistries.SOUND_EVENT, id, new SoundEvent(id));
	}

	private static Holder<SoundEvent> holder(String name) {
		return BuiltInRegistries.SOUND_EVENT.wrapAsHolder(of(name));
	}
}
