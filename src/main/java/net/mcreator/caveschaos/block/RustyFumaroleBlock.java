/*
 * Fumarole variant that adds nothing to what it inherits from BaseFumaroleBlock.
 */
package net.mcreator.caveschaos.block;

public class RustyFumaroleBlock extends BaseFumaroleBlock {}
