package com.MideTia.XCmds.helpers;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class XCmds {
	static Plugin pluginn;

	/**
	 * Sends the object of his plugin
	 * 
	 * @param plugin
	 *            The object of your plugin
	 */
	public static void sendPlugin(Plugin plugin) {
		pluginn = plugin;
	}

	/**
	 * Gets the object your plugin
	 * 
	 * @return Your plugin's object
	 */
	public static Plugin getPlugin() {
		return pluginn;
	}

	/**
	 * Registers an event
	 * 
	 * @param listener
	 *            Your listener class - **implements Listener**
	 */
	public static void registerEvent(Listener listener) {
		Bukkit.getPluginManager().registerEvents(listener, pluginn);
	}
}
