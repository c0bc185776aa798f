// Stand-in for Minecraft's Advancement (host not available here): only the names of its criteria.
package net.minecraft.advancements;

import java.util.List;

public record Advancement(List<String> criteria) {
}
