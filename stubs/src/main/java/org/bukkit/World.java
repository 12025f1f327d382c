package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;

/** Stand-in for Bukkit's world: keeps the horses spawned. */
public class World {
	public List<Horse> horses = new ArrayList<Horse>();
	/**
	 * Ignores location and type and always adds a Horse, unlike Bukkit.
	 */
	public Entity spawnEntity(Location location, EntityType type) {
		Horse horse = new Horse();
		horses.add(horse);
		return horse;
	}
}
