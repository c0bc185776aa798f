// Stand-in for Minecraft's StructureTemplateManager (host not available here): templates read from data/<ns>/structure/*.nbt at server start.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.zip.GZIPInputStream;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Vec3i;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps the templates that load has read from gzipped NBT files, keyed by id; get looks only in
 * that map, where Minecraft also loads a missing template on demand.
 */
public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	public Optional<StructureTemplate> get(ResourceLocation id) {
		return Optional.ofNullable(templates.get(id));
	}

	// Gzipped NBT with size, palette (block names) and blocks.
	public void load(ResourceLocation id, Path file) throws IOException {
		Map<?, ?> root;
		try (InputStream in = new GZIPInputStream(Files.newInputStream(file))) {
			DataInputStream data = new DataInputStream(in);
			data.readByte();
			data.readUTF();
			root = (Map<?, ?>) readTag(data, 10);
		}
		List<?> size = (List<?>) root.get("size");
		Block air = Blocks.AIR;
		List<BlockState> palette = new ArrayList<>();
		for (Object entry : (List<?>) root.get("palette")) {
			Block block = BuiltInRegistries.BLOCK.get(ResourceLocation.parse((String) ((Map<?, ?>) entry).get("Name")));
			// Each palette entry keeps only its block's default state and ignores its saved
			// properties, unlike Minecraft, which restores them; entities are not read either.
			palette.add((block == null ? air : block).defaultBlockState());
		}
		List<StructureTemplate.StructureBlockInfo> blocks = new ArrayList<>();
		for (Object entry : (List<?>) root.get("blocks")) {
			List<?> pos = (List<?>) ((Map<?, ?>) entry).get("pos");
			BlockPos blockPos = new BlockPos((Integer) pos.get(0), (Integer) pos.get(1), (Integer) pos.get(2));
			blocks.add(new StructureTemplate.StructureBlockInfo(blockPos, palette.get((Integer) ((Map<?, ?>) entry).get("state"))));
		}
		templates.put(id, new StructureTemplate(new Vec3i((Integer) size.get(0), (Integer) size.get(1), (Integer) size.get(2)), blocks));
	}

	private static Object readTag(DataInput in, int type) throws IOException {
		switch (type) {
			case 1: return in.readByte();
			case 2: return in.readShort();
			case 3: return in.readInt();
			case 4: return in.readLong();
			case 5: return in.readFloat();
			case 6: return in.readDouble();
			case 8: return in.readUTF();
			case 9: {
				int elementType = in.readByte();
				int length = in.readInt();
				List<Object> list = new ArrayList<>();
				for (int i = 0; i < length; i++)
					list.add(readTag(in, elementType));
				return list;
			}
			case 10: {
				Map<String, Object> map = new LinkedHashMap<>();
				for (int child = in.readByte(); child != 0; child = in.readByte()) {
					String name = in.readUTF();
					map.put(name, readTag(in, child));
				}
				return map;
			}
			case 7: case 11: case 12: {
				int length = in.readInt();
				List<Object> values = new ArrayList<>();
				for (int i = 0; i < length; i++)
					values.add(type == 7 ? in.readByte() : type == 11 ? in.readInt() : in.readLong());
				return values;
			}
			default: throw new IOException("Unknown NBT tag type " + type);
		}
	}
}
