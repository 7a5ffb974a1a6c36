/* Stand-in for the Bukkit API's org.bukkit.Bukkit: only what XCmds calls, over the stand-in server. */
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Player[] getOnlinePlayers() {
		return server.online.values().toArray(new Player[0]);
	}

	public static int getMaxPlayers() {
		return Server.MAX_PLAYERS;
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}
}
