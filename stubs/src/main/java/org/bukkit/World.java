/* Stand-in for the Bukkit API's org.bukkit.World: a named world of the stand-in server. */
package org.bukkit;

public class World {
	private final String name;

	World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return name;
	}
}
