// Stand-in for Minecraft's JigsawStructure (host not available here): only the class the mod's mixin targets.
package net.minecraft.world.level.levelgen.structure.structures;

import net.minecraft.world.level.levelgen.structure.Structure;

public class JigsawStructure extends Structure {
}
