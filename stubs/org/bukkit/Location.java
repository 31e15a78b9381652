package org.bukkit;

/** Stand-in for a Bukkit location. */
public class Location {

	private World world;
	private double x, y, z;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	/** Fails on a location without a world, as a teleport there does. */
	@Override
	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z;
	}
}
