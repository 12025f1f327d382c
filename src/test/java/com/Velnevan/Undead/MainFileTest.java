/*
 * Runs the plugin end to end through Server: each test starts one on a temporary plugins folder,
 * dispatches "name:permissions hh args" lines, then checks the sender's last message or the horses
 * spawned in the world.
 */
package com.Velnevan.Undead;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainFileTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	/**
	 * Looks only at how the newest message ends; a sender with no messages fails here with
	 * IndexOutOfBoundsException.
	 */
	private static void assertLast(CommandSender sender, String end) {
		String last = sender.messages.get(sender.messages.size() - 1);
		assertTrue(last, last.endsWith(end));
	}
	
	@Test
	public void spawnsSkeletonZombieAndTamedHorses() throws Exception {
		Server server = new Server(folder.getRoot());
		// Type letters are case-insensitive here, since z and Z both give UNDEAD_HORSE, and a
		// trailing T tames the horse to the sender.
		server.dispatch("Alice:op hh S");
		server.dispatch("Alice:op hh z");
		server.dispatch("Alice:op hh Z T");
		assertEquals("[SKELETON_HORSE, UNDEAD_HORSE, UNDEAD_HORSE tamed by Alice]", server.world.horses.toString());
	}
	
	@Test
	public void refusesConsoleMissingPermissionsAndWrongType() throws Exception {
		Server server = new Server(folder.getRoot());
		assertLast(server.dispatch("console hh S"), "MUST BE A PLAYER!");
		assertLast(server.dispatch("Alice hh S"), "No permission for HauntedHorse");
		assertLast(server.dispatch("Alice:hauntedhorse.spawn hh S"), "for horse spawning permission!");
		String zombie = "Bob:hauntedhorse.spawn,hauntedhorse.spawn.zombie hh ";
		assertLast(server.dispatch(zombie + "S"), "to make them tamed!");
		assertLast(server.dispatch(zombie + "Z T"), "You can't spawn tamed HauntedHorses.");
		assertTrue(server.world.horses.isEmpty());
	}
	
	@Test
	public void cooldownIsReadFromEditedConfig() throws Exception {
		// This first server only writes the default HauntedHorse/config.yml; the second one,
		// started after the edit, must read COOLDOWN 100 from the file.
		new Server(folder.getRoot());
		Files.write(new File(folder.getRoot(), "HauntedHorse/config.yml").toPath(), "COOLDOWN: 100".getBytes());
		Server server = new Server(folder.getRoot());
		String zombie = "Bob:hauntedhorse.spawn,hauntedhorse.spawn.zombie";
		server.dispatch(zombie + " hh Z");
		assertLast(server.dispatch(zombie + " hh Z"), "another 100 seconds!");
		// The exempt permission skips the cooldown, so only the second of the three dispatches was
		// refused, which leaves two horses.
		server.dispatch(zombie + ",hauntedhorse.cooldown.exempt hh Z");
		assertEquals(2, server.world.horses.size());
	}
}
