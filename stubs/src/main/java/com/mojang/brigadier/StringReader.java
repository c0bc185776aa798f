// Stand-in for Brigadier's StringReader (no registry serves Brigadier): plain, only what this mod calls.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) {
		this.string = string;
	}

	public boolean canRead() {
		return cursor < string.length();
	}

	public int getCursor() {
		return cursor;
	}

	public void setCursor(int cursor) {
		this.cursor = cursor;
	}

	public void skipWhitespace() {
		while (canRead() && string.charAt(cursor) == ' ')
			cursor++;
	}

	/**
	 * Stops only at a space, unlike Brigadier, which also stops at any character outside 0-9, A-Z,
	 * a-z, _, -, . and +.
	 */
	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && string.charAt(cursor) != ' ')
			cursor++;
		return string.substring(start, cursor);
	}

	public double readDouble() throws CommandSyntaxException {
		int start = cursor;
		String word = readUnquotedString();
		try {
			return Double.parseDouble(word);
		} catch (NumberFormatException e) {
			cursor = start;
			throw new CommandSyntaxException("Invalid double '" + word + "'");
		}
	}
}
