package org.bukkit.entity;

/** Stand-in for Bukkit's entity. */
public interface Entity {
}
