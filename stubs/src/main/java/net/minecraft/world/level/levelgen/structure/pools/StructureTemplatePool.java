// Stand-in for Minecraft's StructureTemplatePool (host not available here): the template ids a pool draws from.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.List;

import net.minecraft.resources.ResourceLocation;

public record StructureTemplatePool(List<ResourceLocation> templates) {
}
