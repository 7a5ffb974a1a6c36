/* Stand-in for the Bukkit API's org.bukkit.Location: a world and x, y, z. */
package org.bukkit;

public class Location {
	private World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public void setWorld(World world) {
		this.world = world;
	}

	public double getX() {
		return x;
	}

	public void setX(double x) {
		this.x = x;
	}

	public double getY() {
		return y;
	}

	public void setY(double y) {
		this.y = y;
	}

	public double getZ() {
		return z;
	}

	public void setZ(double z) {
		this.z = z;
	}

	@Override
	public Location clone() {
		return new Location(world, x, y, z);
	}

	/**
	 * Gives "world x y z", unlike Bukkit's Location, which prints a Location{...} form with pitch
	 * and yaw.
	 */
	@Override
	public String toString() {
		return world + " " + x + " " + y + " " + z;
	}
}
