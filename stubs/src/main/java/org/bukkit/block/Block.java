/* Stand-in for the Bukkit API's org.bukkit.block.Block: the block of a placed sign. */
package org.bukkit.block;

public class Block {
	private Sign state;

	public Block(String[] lines) {
		state = new Sign(lines);
	}

	/** The sign, or null once the block is broken. */
	public Object getState() {
		return state;
	}

	public boolean breakNaturally() {
		state = null;
		return true;
	}
}
