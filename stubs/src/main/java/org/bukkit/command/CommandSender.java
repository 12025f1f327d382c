package org.bukkit.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for Bukkit's command sender: a name, permissions and the messages sent. */
public class CommandSender {
	private final String name;
	private final List<String> permissions;
	public List<String> messages = new ArrayList<String>();
	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}
	public String getName() {
		return name;
	}
	public boolean isOp() {
		return permissions.contains("op");
	}
	public boolean hasPermission(String permission) {
		// An op gets every permission here, while Bukkit still refuses an op any permission
		// declared default false.
		return isOp() || permissions.contains(permission);
	}
	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] " + message);
	}
}
