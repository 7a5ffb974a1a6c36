/*
 * Greets each joining player with the configured motd lines and, on a first visit, broadcasts
 * FirstJoinMessage to the whole server.
 */
package com.MideTia.XCmds.listeners;

import com.MideTia.XCmds.helpers.SettingsManager;

import java.util.ArrayList;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener {

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent e) {

		ArrayList<String> list = (ArrayList<String>) SettingsManager
				.getInstance().getConfig().getList("motd");
		for (String line : list) {
			// Colour codes are swapped before the name is inserted, so a & inside a display name
			// is sent unchanged; the broadcast below inserts the plain name instead.
			line = line.replaceAll("&", "§");
			e.getPlayer().sendMessage(
					line.replaceAll("%PLAYER%", e.getPlayer().getDisplayName()));
		}
		if (!e.getPlayer().hasPlayedBefore()) {
			e.getPlayer()
					.getServer()
					.broadcastMessage(
							SettingsManager
									.getInstance()
									.getConfig()
									.getString("FirstJoinMessage")
									.replaceAll("&", "§")
									.replaceAll(
											"%PLAYER%",
											e.getPlayer().getName()));
		}
	}
}
