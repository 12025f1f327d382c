package com.Velnevan.Undead;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for the plugin statistics client: it sends nothing. */
public class MetricsLite {
	public MetricsLite(JavaPlugin plugin) throws IOException {
	}
	public void start() {
	}
}
