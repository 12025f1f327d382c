package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's player. */
public class Player extends CommandSender implements Entity {
	private final World world;
	public Player(String name, World world, String... permissions) {
		super(name, permissions);
		this.world = world;
	}
	public World getWorld() {
		return world;
	}
	/**
	 * Returns an empty Location, not the player's position as Bukkit does.
	 */
	public Location getLocation() {
		return new Location();
	}
}
