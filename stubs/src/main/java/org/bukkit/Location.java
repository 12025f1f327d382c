package org.bukkit;

/** Stand-in for Bukkit's location. */
public class Location {
}
