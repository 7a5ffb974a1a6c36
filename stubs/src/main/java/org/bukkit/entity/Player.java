/* Stand-in for the Bukkit API's org.bukkit.entity.Player: it prints what a server would show the player or apply. */
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final Server server;
	private final String name;
	private Location location;
	private GameMode gameMode = GameMode.SURVIVAL;
	/** Set by the stand-in's console: op has every permission; sign is the sign placed last. */
	public boolean op, playedBefore;
	public Location bed;
	public Block sign;

	public Player(Server server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	/**
	 * Returns op for every node, where Bukkit also grants non-ops the permissions whose default is
	 * true.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public boolean performCommand(String command) {
		return server.dispatchCommand(this, command);
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		System.out.println(name + ": gamemode " + mode);
	}

	/**
	 * Prints without storing or range-checking, where Bukkit rejects values outside 0 to the
	 * maximum health.
	 */
	public void setHealth(double health) {
		System.out.println(name + ": health " + health);
	}

	public void setFoodLevel(int food) {
		System.out.println(name + ": food " + food);
	}

	public World getWorld() {
		return location.getWorld();
	}

	public Location getLocation() {
		return location.clone();
	}

	public Location getBedSpawnLocation() {
		return bed == null ? null : bed.clone();
	}

	public boolean teleport(Location to) {
		location = to.clone();
		System.out.println(name + ": at " + to);
		return true;
	}
}
