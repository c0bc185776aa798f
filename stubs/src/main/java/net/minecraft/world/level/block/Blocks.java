// Stand-in for Minecraft's Blocks (host not available here): the vanilla blocks this mod names, registered as plain blocks under minecraft:<name>.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Each block is built from the Block classes defined here rather than Minecraft's specialised
 * classes, with the same strength and tool needs.
 */
public class Blocks {
	public static final Block AIR = register("air", new Block(Properties.of().noCollission().replaceable()));
	public static final Block STONE = register("stone", new Block(Properties.of().strength(1.5F, 6.0F).requiresCorrectToolForDrops()));
	/**
	 * WATER is a plain Block here, not a LiquidBlock, so its states have no LEVEL property.
	 */
	public static final Block WATER = register("water", new Block(Properties.of().noCollission().replaceable().strength(100.0F)));
	public static final Block CAKE = register("cake", new Block(Properties.of().strength(0.5F)));
	public static final Block WHITE_WOOL = register("white_wool", new Block(Properties.of().strength(0.8F)));
	public static final Block MAGMA_BLOCK = register("magma_block", new Block(Properties.of().strength(0.5F).requiresCorrectToolForDrops().lightLevel(state -> 3)));
	public static final Block COPPER_BLOCK = register("copper_block", new Block(Properties.of().strength(3.0F, 6.0F).requiresCorrectToolForDrops()));
	/**
	 * The copper stages are plain Blocks that do not implement WeatheringCopper, unlike
	 * Minecraft's weathering copper blocks; WeatheringCopper.getPrevious matches them by identity.
	 */
	public static final Block EXPOSED_COPPER = register("exposed_copper", new Block(Properties.ofFullCopy(COPPER_BLOCK)));
	public static final Block WEATHERED_COPPER = register("weathered_copper", new Block(Properties.ofFullCopy(COPPER_BLOCK)));
	public static final Block OXIDIZED_COPPER = register("oxidized_copper", new Block(Properties.ofFullCopy(COPPER_BLOCK)));
	public static final Block IRON_BLOCK = register("iron_block", new Block(Properties.of().strength(5.0F, 6.0F).requiresCorrectToolForDrops()));
	public static final Block GOLD_BLOCK = register("gold_block", new Block(Properties.of().strength(3.0F, 6.0F).requiresCorrectToolForDrops()));
	public static final Block EMERALD_BLOCK = register("emerald_block", new Block(Properties.of().strength(5.0F, 6.0F).requiresCorrectToolForDrops()));
	public static final Block DIAMOND_BLOCK = register("diamond_block", new Block(Properties.of().strength(5.0F, 6.0F).requiresCorrectToolForDrops()));
	public static final Block NETHERITE_BLOCK = register("netherite_block", new Block(Properties.of().strength(50.0F, 1200.0F).requiresCorrectToolForDrops()));
	public static final Block LIGHTNING_ROD = register("lightning_rod", new LightningRodBlock(Properties.of().strength(3.0F, 6.0F).requiresCorrectToolForDrops().noOcclusion()));

	public static final Block FURNACE = register("furnace", new FurnaceBlock(Properties.of().strength(3.5F).requiresCorrectToolForDrops()));

	private static Block register(String name, Block block) {
		return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
	}
}
