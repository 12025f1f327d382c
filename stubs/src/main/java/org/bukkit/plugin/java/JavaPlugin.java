package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's plugin base class. */
public abstract class JavaPlugin {
	private File dataFolder;
	private FileConfiguration config;
	public void init(File dataFolder) {
		this.dataFolder = dataFolder;
	}
	public Logger getLogger() {
		return Logger.getLogger(dataFolder.getName());
	}
	public File getDataFolder() {
		return dataFolder;
	}
	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		// Bukkit skips the copy when config.yml exists, but Files.copy here throws, wrapped in
		// UncheckedIOException.
		try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.copy(in, new File(dataFolder, "config.yml").toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public FileConfiguration getConfig() {
		if (config == null) {
			// A missing config.yml throws here, where Bukkit falls back to the jar's defaults.
			try (FileReader reader = new FileReader(new File(dataFolder, "config.yml"))) {
				config = new Yaml().loadAs(reader, FileConfiguration.class);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
	public void onEnable() {
	}
	public void onDisable() {
	}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
