/* Stand-in for the Bukkit API's org.bukkit.ChatColor: the colours that XCmds uses. */
package org.bukkit;

public enum ChatColor {
	GREEN('a'), AQUA('b'), RED('c'), GRAY('7'), RESET('r');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
