// Stand-in for Minecraft's StructureTemplatePool (host not available here): only the type the mod's mixin names.
package net.minecraft.world.level.levelgen.structure.pools;

public class StructureTemplatePool {
}
