// Stand-in for Minecraft's Component (host not available here): a literal or a translated text, read through the loaded language file.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public class Component {
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final Object[] args;
	private final boolean translatable;

	Component(String text, Object[] args, boolean translatable) {
		this.text = text;
		this.args = args;
		this.translatable = translatable;
	}

	public static MutableComponent literal(String text) {
		return new MutableComponent(text, new Object[0], false);
	}

	public static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(key, args, true);
	}

	public String getString() {
		if (!translatable)
			return text;
		Object[] shown = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			shown[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
		return String.format(LANGUAGE.getOrDefault(text, text), shown);
	}

	/**
	 * Gives the shown text, unlike Minecraft, whose toString describes the component's contents
	 * and style.
	 */
	@Override
	public String toString() {
		return getString();
	}
}
