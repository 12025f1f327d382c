/*
 * A Bukkit plugin that spawns a skeleton or zombie horse at a player's location through the hh
 * command, optionally tamed and owned by that player, with a per-player cooldown. onEnable writes
 * the default config if it is absent and reads the cooldown length in seconds. onCommand checks
 * permission, sender type and cooldown, then hands off to spawnHorse, which checks the variant
 * permission and arguments. Each spawn records the current time through addName, and the next
 * command reads that time back.
 */
package com.Velnevan.Undead;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Horse.Variant;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class MainFile extends JavaPlugin {
	int cooldownTime;
	/**
	 * Maps a player name to the epoch milliseconds of their last spawn; entries are only added or
	 * overwritten, through addName.
	 */
	public HashMap<String, Long> cooldowns = new HashMap<String, Long>();
	@Override
	public void onEnable() {
		getLogger().info("Quillbrook's HauntedHorse plugin has been enabled!!");
		try {
			new MetricsLite(this).start();
		} catch (IOException e) {
			
		}
		if (!new File(this.getDataFolder(), "config.yml").exists()) {
			this.saveDefaultConfig();
			getLogger().warning("The default config has been generated. If you need, please change it.");
		}
		this.cooldownTime = this.getConfig().getInt("COOLDOWN");
	}
	@Override
	public void onDisable() {
		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// If the sender has permission but the command is not hh, control falls through to the
		// no-permission message below.
		if (sender.hasPermission("hauntedhorse.spawn") || sender.isOp()) {
			if (cmd.getName().equalsIgnoreCase("hh")) {
				
				if (sender instanceof Player) {
					final Player p = (Player)sender;
					// Ops and exempt players skip the cooldown entirely, and their spawns still
					// update the map.
					if (p.isOp() || p.hasPermission("hauntedhorse.cooldown.exempt")) {
						spawnHorse(p, args);
						return true;
					}
					if (cooldowns.containsKey(sender.getName())) {
						// Each term is truncated to whole seconds before subtracting: last spawn
						// at 100500 ms, cooldown 30 and now 125000 ms gives 100 + 30 - 125 = 5
						// seconds left.
						long secondsLeft = ((cooldowns.get(sender.getName()) / 1000) + cooldownTime) - (System.currentTimeMillis() / 1000);
						if (secondsLeft > 0) {
						p.sendMessage("§e[§4Haunted§6Horse§e] §2You can't use that commands for another "+secondsLeft+" seconds!");
						return true;
						}
						spawnHorse(p, args);
						return true;
					}
					spawnHorse(p, args);
					return true;
				} else {
					sender.sendMessage("MUST BE A PLAYER!");
					return true;
				}
				
			}
		}
		sender.sendMessage("§e[§4Haunted§6Horse§e] §2No permission for HauntedHorse");
		return true;
	}
	
	public void spawnHorse(final Player p, String[] args) {
		// Passing any one spawn permission gets a player into this method; each branch below then
		// checks the permission for its own variant.
		if (p.hasPermission("hauntedhorse.spawn.skeleton") || p.hasPermission("hauntedhorse.spawn.zombie") || p.isOp() || p.hasPermission("hauntedhorse.spawn.skeleton.tamed") || p.hasPermission("hauntedhorse.spawn.zombie.tamed")) {
			if (args.length == 1) {
				if ((p.hasPermission("hauntedhorse.spawn.skeleton") || p.isOp()) && args[0].equalsIgnoreCase("S")) {
					Horse h = (Horse)p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
					h.setVariant(Variant.SKELETON_HORSE);
					addName(p.getName());
				} else if ((p.hasPermission("hauntedhorse.spawn.zombie") || p.isOp()) && args[0].equalsIgnoreCase("Z")) {
					Horse h = (Horse)p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
					h.setVariant(Variant.UNDEAD_HORSE);
					addName(p.getName());
				} else {
					p.sendMessage("§e[§4Haunted§6Horse§e] §2S-Skeleton Z-Zombie, add a T at the end to make them tamed!");
				}
			}
			// Any second argument, not only T, selects the tamed form, and the horse's owner is
			// set to the player.
			if (args.length >= 2) {
				if ((p.hasPermission("hauntedhorse.spawn.skeleton.tamed") || p.isOp()) && args[0].equalsIgnoreCase("S")) {
					Horse h = (Horse)p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
					h.setVariant(Variant.SKELETON_HORSE);
					h.setTamed(true);
					h.setOwner(p);
					addName(p.getName());
				} else if ((p.hasPermission("hauntedhorse.spawn.zombie.tamed") || p.isOp()) && args[0].equalsIgnoreCase("Z")) {
					Horse h = (Horse)p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);
					h.setVariant(Variant.UNDEAD_HORSE);
					h.setTamed(true);
					h.setOwner(p);
					addName(p.getName());
				} else if ((p.hasPermission("hauntedhorse.spawn.zombie.tamed") || p.hasPermission("hauntedhorse.spawn.skeleton.tamed"))) {
					p.sendMessage("§e[§4Haunted§6Horse§e] §2S-Skeleton Z-Zombie, add a t at the end to make the tamed!");
				} else {
					p.sendMessage("§e[§4Haunted§6Horse§e] §2You can't spawn tamed HauntedHorses.");
				}
			}
			// With three or more arguments the tamed branch above has already run, so this usage
			// text is sent in addition to its result.
			if (args.length == 0 || args.length > 2) {
				p.sendMessage("§e[§4Haunted§6Horse§e] §2S-Skeleton Z-Zombie, T-at the end for a tamed horse");
			}
		} else {
			p.sendMessage("§e[§4Haunted§6Horse§e] §2No permissions to spawn any horse! How sad! Ask an admin for horse spawning permission!");
		}
	}
	
	public void addName(String name) {
		cooldowns.put(name, System.currentTimeMillis());
	}
	
}
