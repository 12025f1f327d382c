package org.bukkit.configuration.file;

import java.util.HashMap;

/** Stand-in for Bukkit's configuration: the values of a config.yml. */
public class FileConfiguration extends HashMap<String, Object> {
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number)value).intValue() : 0;
	}
}
