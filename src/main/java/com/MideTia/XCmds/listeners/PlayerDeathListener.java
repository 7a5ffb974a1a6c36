/*
 * Picks where a player reappears after death. If the player has a bed and the BedOnDeath config
 * flag is set, that is the bed spawn. Otherwise it is the fixed spawn stored in the settings data
 * as spawn.world and spawn.x/y/z. The choice is written back into the event.
 */
package com.MideTia.XCmds.listeners;

import com.MideTia.XCmds.helpers.SettingsManager;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerDeathListener implements Listener {

	@EventHandler(priority = EventPriority.NORMAL)
	public void onPlayerRespawn(PlayerRespawnEvent event) {
		Location loc;
		if (event.isBedSpawn()
				&& SettingsManager.getInstance().getConfig()
						.getBoolean("BedOnDeath")) {
			loc = event.getPlayer().getBedSpawnLocation();
		} else {
			loc = event.getRespawnLocation();

			World w = Bukkit.getWorld(SettingsManager.getInstance().getData()
					.getString("spawn.world"));
			double x = SettingsManager.getInstance().getData()
					.getDouble("spawn.x");
			double y = SettingsManager.getInstance().getData()
					.getDouble("spawn.y");
			double z = SettingsManager.getInstance().getData()
					.getDouble("spawn.z");
			// Only position and world are overwritten, so the yaw and pitch of the event's
			// location carry over.
			loc.setX(x);
			loc.setY(y);
			loc.setZ(z);
			loc.setWorld(w);
		}

		event.setRespawnLocation(loc);
	}
}
