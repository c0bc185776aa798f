// Stand-in for Brigadier's CommandDispatcher (no registry serves Brigadier): parses a typed line over literal and argument nodes.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.children.put(node.name, node);
		return node;
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		// Strips a leading slash, which Brigadier's execute does not do.
		StringReader reader = new StringReader(input.startsWith("/") ? input.substring(1) : input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		while (true) {
			reader.skipWhitespace();
			if (!reader.canRead())
				break;
			int start = reader.getCursor();
			String word = reader.readUnquotedString();
			CommandNode<S> next = node.children.get(word);
			if (next != null && next.type == null) {
				if (!next.requirement.test(source))
					throw new CommandSyntaxException("Unknown or incomplete command: " + word);
				node = next;
				continue;
			}
			CommandSyntaxException failure = null;
			next = null;
			// Takes the first argument child that parses, in HashMap order, unlike Brigadier,
			// which parses every relevant child and keeps the best result.
			for (CommandNode<S> child : node.children.values()) {
				if (child.type == null || !child.requirement.test(source))
					continue;
				reader.setCursor(start);
				try {
					arguments.put(child.name, child.type.parse(reader));
					next = child;
					break;
				} catch (CommandSyntaxException e) {
					failure = e;
				}
			}
			if (next == null)
				throw failure != null ? failure : new CommandSyntaxException("Incorrect argument for command: " + word);
			node = next;
		}
		if (node == root || node.command == null)
			throw new CommandSyntaxException("Unknown or incomplete command");
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
