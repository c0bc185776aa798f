package net.mcreator.caveschaos.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.pools.DimensionPadding;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.pools.alias.PoolAliasLookup;
import net.minecraft.world.level.levelgen.structure.structures.JigsawStructure;
import net.minecraft.world.level.levelgen.structure.templatesystem.LiquidSettings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Two placement checks for caveschaos structures:
 * 1. Geometric Ceiling: For Airships/Leviathans (Solids above, Air below).
 * 2. Biome Corner Check: For Towers/Castles (prevents them spawning partly outside caveschaos biomes).
 */
@Mixin(JigsawStructure.class)
public class JigsawStructureMixin {

	@WrapOperation(
			method = "findGenerationPoint",
			at = @At(
					value = "INVOKE",
					target = "Lnet/minecraft/world/level/levelgen/structure/pools/JigsawPlacement;addPieces(Lnet/minecraft/world/level/levelgen/structure/Structure$GenerationContext;Lnet/minecraft/core/Holder;Ljava/util/Optional;ILnet/minecraft/core/BlockPos;ZLjava/util/Optional;ILnet/minecraft/world/level/levelgen/structure/pools/alias/PoolAliasLookup;Lnet/minecraft/world/level/levelgen/structure/pools/DimensionPadding;Lnet/minecraft/world/level/levelgen/structure/templatesystem/LiquidSettings;)Ljava/util/Optional;"
			)
	)
	private Optional<Structure.GenerationStub> redirectAddPieces(
			Structure.GenerationContext context,
			Holder<StructureTemplatePool> startPool,
			Optional<ResourceLocation> startJigsawName,
			int maxDepth,
			BlockPos pos,
			boolean useExpansionHack,
			Optional<Heightmap.Types> projectStartToHeightmap,
			int maxDistanceFromCenter,
			PoolAliasLookup poolAliasLookup,
			DimensionPadding dimensionPadding,
			LiquidSettings liquidSettings,
			Operation<Optional<Structure.GenerationStub>> original
	) {
		// Mixin casts the mixin instance to the target class; the registry key identifies which
		// structure is generating.
		Structure currentStructure = (Structure) (Object) this;
		Registry<Structure> registry = context.registryAccess().registryOrThrow(Registries.STRUCTURE);
		ResourceLocation structureId = registry.getKey(currentStructure);
		// Only middleman for OUR structures
		if (structureId == null || !structureId.getNamespace().equals("caveschaos")) {
			return original.call(context, startPool, startJigsawName, maxDepth, pos, useExpansionHack, projectStartToHeightmap, maxDistanceFromCenter, poolAliasLookup, dimensionPadding, liquidSettings);
		}
		// 1. IMMUNITY: Anomalies always try to spawn
		if (structureId.getPath().contains("anomaly")) {
			return original.call(context, startPool, startJigsawName, maxDepth, pos, useExpansionHack, projectStartToHeightmap, maxDistanceFromCenter, poolAliasLookup, dimensionPadding, liquidSettings);
		}
		int centerX = context.chunkPos().getMiddleBlockX();
		int centerZ = context.chunkPos().getMiddleBlockZ();
		// Grab the "X-Ray" of the world at this X/Z
		NoiseColumn blockColumn = context.chunkGenerator().getBaseColumn(centerX, centerZ, context.heightAccessor(), context.randomState());
		// 2. SMART PLACEMENT: Airships (Flying) vs Towers (Grounded)
		if (structureId.getPath().contains("leviathan") || structureId.getPath().contains("airship")) {
			// --- CEILING LOGIC ---
			// Find the cave roof (the "Solid-on-Air" surface) within the Y=35 to Y=-20 range
			int ceilingY = 15; // Fallback height
			boolean ceilingFound = false;
			// Scans from Y=35 down to Y=-20 for a solid block sitting on air, the first cave roof.
			for (int y = 35; y >= -20; y--) {
				BlockState currentState = blockColumn.getBlock(y);
				BlockState stateBelow = blockColumn.getBlock(y - 1);
				// If the block is solid and the block below it is AIR
				if (currentState.canOcclude() && stateBelow.isAir()) {
					ceilingY = y - 1; // Anchor to the air block just below the roof
					ceilingFound = true;
					break;
				}
			}
			if (!ceilingFound)
				return Optional.empty();
			// Anchor the ship 3 blocks below the cave roof
			int airshipHeight = 25;
			int padding = 3;
			// Places the start 28 blocks below the roof air block; a roof air block at Y=10 gives
			// a start at Y=-18.
			int targetY = ceilingY - airshipHeight - padding;
			// Starts below Y=-30 are cancelled, as is any column with no roof in range.
			if (targetY < -30)
				return Optional.empty(); // Too big for cave
			BlockPos finalSpawnPos = new BlockPos(centerX, targetY, centerZ);
			return original.call(context, startPool, startJigsawName, maxDepth, finalSpawnPos, useExpansionHack, projectStartToHeightmap, maxDistanceFromCenter, poolAliasLookup, dimensionPadding, liquidSettings);
		} else {
			// --- FLOOR LOGIC + CORNER CHECK (For Towers/Castles) ---
			int targetY = -35; // Default floor height
			boolean floorFound = false;
			// Scan downward for the first floor we see
			for (int y = 20; y >= -55; y--) {
				BlockState currentState = blockColumn.getBlock(y);
				BlockState stateBelow = blockColumn.getBlock(y - 1);
				if (currentState.isAir() && !stateBelow.isAir()) {
					targetY = y;
					floorFound = true;
					break;
				}
			}
			if (!floorFound)
				return Optional.empty();
			// Footprint to check
			int sizeX = 12, sizeZ = 12, height = 15;
			// Paths with neither "tower" nor "castle" keep the default 12x12x15 footprint.
			if (structureId.getPath().contains("tower")) {
				sizeX = 12;
				sizeZ = 12;
				height = 18;
			} else if (structureId.getPath().contains("castle")) {
				sizeX = 28;
				sizeZ = 28;
				height = 24;
			}
			// Check all 6 points of the structure: 4 bottom corners + 2 top corners
			int[][] checkPoints = {{0, 0, 0}, // Top-Left
					{sizeX, 0, 0},      // Top-Right
					{0, 0, sizeZ},      // Bottom-Left
					{sizeX, 0, sizeZ},  // Bottom-Right
					{0, height, 0},     // Top-Left (high up)
					{sizeX, height, sizeZ}  // Bottom-Right (high up)
			};
			// The footprint extends only toward positive X and Z from the chunk centre; biomes are
			// sampled at quart resolution, so each point is checked at 4-block precision.
			for (int[] point : checkPoints) {
				int checkX = centerX + point[0];
				int checkY = targetY + point[1];
				int checkZ = centerZ + point[2];
				Holder<Biome> biomeHolder = context.biomeSource().getNoiseBiome(QuartPos.fromBlock(checkX), QuartPos.fromBlock(checkY), QuartPos.fromBlock(checkZ), context.randomState().sampler());
				// If ANY corner lies outside a caveschaos biome, the structure is skipped
				if (biomeHolder.unwrapKey().isEmpty() || !biomeHolder.unwrapKey().get().location().getNamespace().equals("caveschaos")) {
					return Optional.empty();
				}
			}
			BlockPos finalSpawnPos = new BlockPos(centerX, targetY, centerZ);
			return original.call(context, startPool, startJigsawName, maxDepth, finalSpawnPos, useExpansionHack, projectStartToHeightmap, maxDistanceFromCenter, poolAliasLookup, dimensionPadding, liquidSettings);
		}
	}
}
