// Stand-in for Brigadier's ArgumentBuilder (no registry serves Brigadier): plain, only what this mod calls.
package com.mojang.brigadier.builder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
	private final List<ArgumentBuilder<S, ?>> arguments = new ArrayList<>();
	private Command<S> command;
	private Predicate<S> requirement = s -> true;

	protected abstract T getThis();

	public T then(ArgumentBuilder<S, ?> argument) {
		arguments.add(argument);
		return getThis();
	}

	public T executes(Command<S> command) {
		this.command = command;
		return getThis();
	}

	public T requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return getThis();
	}

	protected CommandNode<S> build(String name, com.mojang.brigadier.arguments.ArgumentType<?> type) {
		CommandNode<S> node = new CommandNode<>(name, type, command, requirement);
		for (ArgumentBuilder<S, ?> argument : arguments) {
			CommandNode<S> child = argument.build();
			// A second child with the same name replaces the first here, unlike Brigadier, which
			// merges both nodes' commands and children.
			node.children.put(child.name, child);
		}
		return node;
	}

	public abstract CommandNode<S> build();
}
