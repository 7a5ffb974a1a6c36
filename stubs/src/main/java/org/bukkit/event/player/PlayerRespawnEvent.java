/* Stand-in for the Bukkit API's org.bukkit.event.player.PlayerRespawnEvent. */
package org.bukkit.event.player;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class PlayerRespawnEvent {
	private final Player player;
	private final boolean bedSpawn;
	private Location respawnLocation;

	public PlayerRespawnEvent(Player player, Location respawnLocation, boolean bedSpawn) {
		this.player = player;
		this.respawnLocation = respawnLocation;
		this.bedSpawn = bedSpawn;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean isBedSpawn() {
		return bedSpawn;
	}

	public Location getRespawnLocation() {
		return respawnLocation;
	}

	public void setRespawnLocation(Location respawnLocation) {
		// Accepts a null location, unlike Bukkit, which rejects it.
		this.respawnLocation = respawnLocation;
	}
}
