// Stand-in for Minecraft's PoolAliasLookup (host not available here): only the type the mod's mixin names.
package net.minecraft.world.level.levelgen.structure.pools.alias;

public interface PoolAliasLookup {
}
