/*
 * Unlike Bukkit's Server interface, this class builds the plugin named in plugin.yml itself and
 * runs lines like "Alice:op hh S", where "console" becomes an op sender.
 */
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for a Minecraft server: loads the plugin through plugin.yml and runs typed commands. */
public class Server {
	public World world = new World();
	private final JavaPlugin plugin;
	public Server(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		plugin = (JavaPlugin)Class.forName((String)description.get("main")).newInstance();
		plugin.init(new File(pluginsFolder, (String)description.get("name")));
		plugin.onEnable();
	}
	public CommandSender dispatch(String line) {
		String[] words = line.trim().split(" +");
		String[] who = words[0].split("[:,]");
		CommandSender sender = who[0].equals("console") ? new CommandSender("CONSOLE", "op") : new Player(who[0], world, Arrays.copyOfRange(who, 1, who.length));
		plugin.onCommand(sender, new Command(words[1]), words[1], Arrays.copyOfRange(words, 2, words.length));
		return sender;
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("plugins"));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			server.dispatch(in.nextLine());
			System.out.println("[World] " + server.world.horses);
		}
		server.plugin.onDisable();
	}
}
