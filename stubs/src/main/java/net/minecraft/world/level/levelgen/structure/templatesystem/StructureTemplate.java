// Stand-in for Minecraft's StructureTemplate (host not available here): a size and the blocks it holds.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
	private final Vec3i size;
	private final List<StructureBlockInfo> blocks;

	public record StructureBlockInfo(BlockPos pos, BlockState state) {
	}

	public StructureTemplate(Vec3i size, List<StructureBlockInfo> blocks) {
		this.size = size;
		this.blocks = List.copyOf(blocks);
	}

	public Vec3i getSize() {
		return size;
	}

	public Vec3i getSize(Rotation rotation) {
		return rotation == Rotation.CLOCKWISE_90 || rotation == Rotation.COUNTERCLOCKWISE_90 ? new Vec3i(size.getZ(), size.getY(), size.getX()) : size;
	}

	public List<StructureBlockInfo> blocks() {
		return blocks;
	}

	public static BlockPos transform(BlockPos pos, Mirror mirror, Rotation rotation, BlockPos pivot) {
		int x = mirror == Mirror.FRONT_BACK ? -pos.getX() : pos.getX();
		int z = mirror == Mirror.LEFT_RIGHT ? -pos.getZ() : pos.getZ();
		int px = pivot.getX();
		int pz = pivot.getZ();
		return switch (rotation) {
			case CLOCKWISE_90 -> new BlockPos(px + pz - z, pos.getY(), pz - px + x);
			case COUNTERCLOCKWISE_90 -> new BlockPos(px - pz + z, pos.getY(), px + pz - x);
			case CLOCKWISE_180 -> new BlockPos(px + px - x, pos.getY(), pz + pz - z);
			default -> new BlockPos(x, pos.getY(), z);
		};
	}

	// Where to place the template so that, mirrored and rotated, its footprint's low corner lands on pos.
	public BlockPos getZeroPositionWithTransform(BlockPos pos, Mirror mirror, Rotation rotation) {
		BlockPos far = transform(new BlockPos(size.getX() - 1, 0, size.getZ() - 1), mirror, rotation, BlockPos.ZERO);
		return pos.offset(Math.max(0, -far.getX()), 0, Math.max(0, -far.getZ()));
	}

	// Each block goes to pos plus its mirrored and rotated offset; false when the template holds no blocks.
	public boolean placeInWorld(WorldGenLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		// Only block states are set here; Minecraft also places entities unless ignored, runs
		// processors and keeps block entity data.
		for (StructureBlockInfo info : blocks)
			level.setBlock(pos.offset(transform(info.pos(), settings.getMirror(), settings.getRotation(), BlockPos.ZERO)), info.state().mirror(settings.getMirror()).rotate(settings.getRotation()), flags);
		return !blocks.isEmpty();
	}
}
